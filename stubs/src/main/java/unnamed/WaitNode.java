// Stand-in for a futures library waiter node (library internal; type only), compile-level only.
package unnamed;

public class WaitNode {
}
