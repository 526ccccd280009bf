// Stand-in for appcompat's MenuItemImpl as seen by list menus (library internal), compile-level only.
package unnamed;

public class MenuItemImpl {
    public boolean hasSubMenu() {
        return false;
    }
}
