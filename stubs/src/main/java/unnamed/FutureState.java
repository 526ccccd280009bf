// Stand-in for a futures library future (library internal; type only), compile-level only.
package unnamed;

public class FutureState {
}
