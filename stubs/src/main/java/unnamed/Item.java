// Stand-in for appcompat's menu role passed to hover listeners (library internal), compile-level only.
package unnamed;

public interface Item {
    void close(boolean allMenusAreClosing);
}
