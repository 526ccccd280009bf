package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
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
    public final boolean collapseItemActionView(final MenuEntry item) {
        final Toolbar toolbar = this.toolbar;
        final View expandedView = toolbar.mExpandedActionView;
        // Clears the query, restores the IME options saved at expand time in mCollapsedImeOptions,
        // and resets mExpandedInActionView so the next expand saves them again.
        if (expandedView instanceof ExpandableActionView) {
            final SearchView searchView = (SearchView)expandedView;
            searchView.mSearchSrcTextView.setText("");
            final SearchView.SearchAutoComplete searchText = searchView.mSearchSrcTextView;
            searchText.setSelection(searchText.length());
            searchView.mUserQuery = "";
            searchView.clearFocus();
            searchView.updateViewsVisibility(true);
            searchView.mSearchSrcTextView.setImeOptions(searchView.mCollapsedImeOptions);
            searchView.mExpandedInActionView = false;
        }
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        final ArrayList hiddenViews = toolbar.mHiddenViews;
        // Expand stored the removed children last-first, so walking mHiddenViews backwards re-adds
        // them in their original order.
        for (int i = hiddenViews.size() - 1; i >= 0; --i) {
            toolbar.addView((View)hiddenViews.get(i));
        }
        hiddenViews.clear();
        this.menuItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(final MenuEntry menuItem) {
        final Toolbar toolbar = this.toolbar;
        // The view in toolbar.mCollapseButtonView must end up a direct child; a View with another
        // parent must be detached before addView or it throws.
        toolbar.ensureCollapseButtonView();
        final ViewParent parent = toolbar.mCollapseButtonView.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        final View actionView = menuItem.actionView;
        toolbar.mExpandedActionView = actionView;
        this.menuItem = menuItem;
        // The action view is likewise detached from any other parent before being added.
        final ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup)parent2).removeView(toolbar.mExpandedActionView);
            }
            final ToolbarParams params = Toolbar.defaultLayoutParams();
            params.gravity = (toolbar.mButtonGravity & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START;
            // The EXPANDED view type marks the added view so the removal loop below keeps it.
            params.viewType = ToolbarParams.EXPANDED;
            toolbar.mExpandedActionView.setLayoutParams(params);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Walk backwards because removing a child shifts the indices of later ones.
        for (int i = toolbar.getChildCount() - 1; i >= 0; --i) {
            final View child = toolbar.getChildAt(i);
            // Every child except EXPANDED views and toolbar.mMenuView is hidden and saved in
            // mHiddenViews for collapse to restore.
            if (((ToolbarParams)child.getLayoutParams()).viewType != ToolbarParams.EXPANDED && child != toolbar.mMenuView) {
                toolbar.removeViewAt(i);
                toolbar.mHiddenViews.add(child);
            }
        }
        toolbar.requestLayout();
        menuItem.actionViewExpanded = true;
        menuItem.menu.onItemsChanged(false);
        final View expandedView = toolbar.mExpandedActionView;
        if (expandedView instanceof ExpandableActionView) {
            final SearchView searchView = (SearchView)expandedView;
            // The mExpandedInActionView guard stores the original IME options only once; a repeat
            // expand would otherwise save the already-modified value.
            if (!searchView.mExpandedInActionView) {
                searchView.mExpandedInActionView = true;
                final TextView searchText = searchView.mSearchSrcTextView;
                searchView.mCollapsedImeOptions = searchText.getImeOptions();
                searchText.setImeOptions(searchView.mCollapsedImeOptions | EditorInfo.IME_FLAG_NO_FULLSCREEN);
                searchText.setText("");
                searchView.setIconified(false);
            }
        }
        return true;
    }
}
