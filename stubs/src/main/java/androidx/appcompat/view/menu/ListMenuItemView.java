// Stand-in for androidx.appcompat.view.menu.ListMenuItemView, compile-level only.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

public class ListMenuItemView extends View {
    public ListMenuItemView(Context context) {
        super(context);
    }

    public unnamed.MenuItemImpl getItemData() {
        // Always null here; the library's view returns the item it was initialised with.
        return null;
    }
}
