// Stand-in for appcompat's MenuItemHoverListener (library internal), compile-level only.
package unnamed;

public interface HoverListener {
    void onItemHoverEnter(Item menu, MenuItemImpl item);

    void onItemHoverExit(Item menu, MenuItemImpl item);

    default void onHoverEnter(Item menu, MenuItemImpl item) {
        onItemHoverEnter(menu, item);
    }

    default void onHoverExit(Item menu, MenuItemImpl item) {
        onItemHoverExit(menu, item);
    }
}
