// Stand-in for appcompat's MenuItemHoverListener (library internal), compile-level only.
package unnamed;

public interface HoverListener {
    void onItemHoverEnter(Item menu, MenuItem2 item);

    void onItemHoverExit(Item menu, MenuItem2 item);

    default void onHoverEnter(Item menu, MenuItem2 item) {
        onItemHoverEnter(menu, item);
    }

    default void onHoverExit(Item menu, MenuItem2 item) {
        onItemHoverExit(menu, item);
    }
}
