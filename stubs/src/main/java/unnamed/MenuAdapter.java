// Stand-in for appcompat's MenuAdapter (library internal), compile-level only.
package unnamed;

import android.widget.BaseAdapter;

public abstract class MenuAdapter extends BaseAdapter {
    public Item menu;

    @Override
    public MenuItemImpl getItem(int position) {
        return null;
    }
}
