// Stand-in for a futures library listener node (library internal; type only), compile-level only.
package unnamed;

public class ListenerNode {
}
