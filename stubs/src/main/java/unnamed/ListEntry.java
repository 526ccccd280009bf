// Stand-in for a library list element (library internal; type only), compile-level only.
package unnamed;

public class ListEntry {
}
