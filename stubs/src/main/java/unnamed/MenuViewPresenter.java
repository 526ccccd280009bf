// Stand-in for appcompat's MenuPresenter interface (library internal), compile-level only.
package unnamed;

import android.content.Context;

public interface MenuViewPresenter {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    void updateMenuView();

    boolean flagActionItems();

    void initForMenu(Context context, MenuModel menu);

    boolean collapseItemActionView(MenuEntry item);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    boolean expandItemActionView(MenuEntry item);
}
