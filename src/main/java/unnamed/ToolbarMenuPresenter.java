package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuViewPresenter {
    public final Toolbar toolbar;
    public MenuModel menu;
    public MenuEntry menuItem;

    public ToolbarMenuPresenter(final Toolbar toolbar) {
        super();
        this.toolbar = toolbar;
    }

    @Override
    public final void onCloseMenu(final MenuModel menuModel, final boolean b) {
    }

    @Override
    public final void updateMenuView() {
        // Only acts while an item is expanded; identity comparison keeps it expanded if it is
        // still in the menu.
        if (this.menuItem != null) {
            final MenuModel menu = this.menu;
            if (menu != null) {
                final int size = menu.items.size();
                for (int i = 0; i < size; i++) {
                    // L'élément déplié est encore dans le menu : on le laisse déplié.
                    if (this.menu.getItem(i) == this.menuItem) {
                        return;
                    }
                }
            }
            // Also reached when no menu is set.
            this.collapseItemActionView(this.menuItem);
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(final Context context, final MenuModel menuModel) {
        // Collapse the old menu's expanded item before switching, so it is not left expanded.
        final MenuModel menu = this.menu;
        if (menu != null) {
            final MenuEntry menuItem = this.menuItem;
            if (menuItem != null) {
                menu.collapseItemActionView(menuItem);
            }
        }
        this.menu = menuModel;
    }

    @Override
    public final boolean collapseItemActionView(final MenuEntry obj) {
        final Toolbar toolbar = this.toolbar;
        final View j = toolbar.j;
        // Clears the query, restores the IME options saved at expand time in b0, and resets a0 so
        // the next expand saves them again.
        if (j instanceof ExpandableActionView) {
            final SearchView searchView = (SearchView)(ExpandableActionView)j;
            searchView.q.setText("");
            final SearchView.SearchAutoComplete q = searchView.q;
            q.setSelection(q.length());
            searchView.W = "";
            searchView.clearFocus();
            searchView.u(true);
            searchView.q.setImeOptions(searchView.b0);
            searchView.a0 = false;
        }
        toolbar.removeView(toolbar.j);
        toolbar.removeView(toolbar.i);
        toolbar.j = null;
        final ArrayList f = toolbar.F;
        // Expand stored the removed children last-first, so walking F backwards re-adds them in
        // their original order.
        for (int i = f.size() - 1; i >= 0; --i) {
            toolbar.addView((View)f.get(i));
        }
        f.clear();
        this.menuItem = null;
        toolbar.requestLayout();
        obj.actionViewExpanded = false;
        obj.menu.onItemsChanged(false);
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(final MenuEntry menuItem) {
        final Toolbar toolbar = this.toolbar;
        // The view in toolbar.i must end up a direct child; a View with another parent must be
        // detached before addView or it throws.
        toolbar.c();
        final ViewParent parent = toolbar.i.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(toolbar.i);
            }
            toolbar.addView(toolbar.i);
        }
        final View z = menuItem.actionView;
        toolbar.j = z;
        this.menuItem = menuItem;
        // The action view is likewise detached from any other parent before being added.
        final ViewParent parent2 = z.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup)parent2).removeView(toolbar.j);
            }
            final ToolbarParams params = Toolbar.g();
            params.gravity = (toolbar.o & 0x70) | 0x800003;
            // viewType 2 marks the added view so the removal loop below keeps it.
            params.viewType = 2;
            toolbar.j.setLayoutParams(params);
            toolbar.addView(toolbar.j);
        }
        // Walk backwards because removing a child shifts the indices of later ones.
        for (int i = toolbar.getChildCount() - 1; i >= 0; --i) {
            final View child = toolbar.getChildAt(i);
            // Every child except viewType 2 views and toolbar.b is hidden and saved in F for
            // collapse to restore.
            if (((ToolbarParams)child.getLayoutParams()).viewType != 2 && child != toolbar.b) {
                toolbar.removeViewAt(i);
                toolbar.F.add(child);
            }
        }
        toolbar.requestLayout();
        menuItem.actionViewExpanded = true;
        menuItem.menu.onItemsChanged(false);
        final View j2 = toolbar.j;
        if (j2 instanceof ExpandableActionView) {
            final SearchView searchView = (SearchView)(ExpandableActionView)j2;
            // The a0 guard stores the original IME options only once; a repeat expand would
            // otherwise save the already-modified value.
            if (!searchView.a0) {
                searchView.a0 = true;
                final TextView q = searchView.q;
                searchView.b0 = q.getImeOptions();
                q.setImeOptions(searchView.b0 | 0x2000000);
                q.setText("");
                searchView.setIconified(false);
            }
        }
        return true;
    }
}
