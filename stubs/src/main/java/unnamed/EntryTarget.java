// Stand-in for a library callback target (library internal; type only), compile-level only.
package unnamed;

public class EntryTarget {
}
