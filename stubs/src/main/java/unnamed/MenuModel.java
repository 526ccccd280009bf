// Stand-in for appcompat's MenuBuilder (library internal), compile-level only.
package unnamed;

import java.util.ArrayList;

public class MenuModel implements Item {
    public ArrayList items;

    public MenuEntry getItem(int index) {
        return null;
    }

    public boolean collapseItemActionView(MenuEntry item) {
        return false;
    }

    public void onItemsChanged(boolean structureChanged) {
    }

    @Override
    public void close(boolean allMenusAreClosing) {
    }
}
