// Stand-in for a library entry observer (library internal; type only), compile-level only.
package unnamed;

public class EntryObserver {
}
