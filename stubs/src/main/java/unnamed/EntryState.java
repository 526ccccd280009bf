// Stand-in for a library entry state (library internal; type only), compile-level only.
package unnamed;

public class EntryState {
}
