// Stand-in for appcompat's MenuItemImpl (library internal), compile-level only.
package unnamed;

import android.view.View;

public class MenuEntry {
    public View actionView;
    public boolean actionViewExpanded;
    public MenuModel menu;
}
