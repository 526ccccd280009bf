/*
 * Shows menu rows in a list that reports hover changes to a listener and maps the horizontal d-pad
 * keys to opening submenus or closing the menu. onHoverEvent turns the pointer position into a
 * menu item, first subtracting any header rows. It keeps the current item in hoveredItem and sends
 * an exit for the old item before an enter for the new one. onKeyDown handles the advance and
 * retreat keys only while a row is selected and passes every other key to the base list.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverListView extends BaseListView {
    public HoverListener hoverListener;
    public MenuItemImpl hoveredItem;
    public final int advanceKeyCode;
    public final int retreatKeyCode;

    /**
     * Key codes 21 and 22 are the left and right d-pad keys. advanceKeyCode opens a submenu and
     * retreatKeyCode closes the menu, so their sides follow the layout direction.
     */
    public HoverListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Swap the horizontal keys for right-to-left layouts.
        if (View.LAYOUT_DIRECTION_RTL == context.getResources().getConfiguration().getLayoutDirection()) {
            this.advanceKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            this.retreatKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            return;
        }
        this.advanceKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        this.retreatKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        // When no listener is set, hover is not tracked and hoveredItem stays unchanged.
        if (this.hoverListener != null) {
            int headersCount;
            MenuAdapter menuAdapter;
            ListAdapter adapter = getAdapter();
            // Once header views are added, the adapter is wrapped and list positions count the
            // header rows.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
                headersCount = 0;
            }
            MenuItemImpl menuItem = null;
            int pointToPosition;
            // A hover exit, or a point that falls on no row, leaves menuItem null, so only an exit
            // for the previous item is sent.
            if (!(motionEvent.getAction() == MotionEvent.ACTION_HOVER_EXIT || (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == AdapterView.INVALID_POSITION)) {
                // With one header, a pointer on list position 3 maps to item 2, while the header
                // row itself gives -1.
                int position = pointToPosition - headersCount;
                // Rows past the adapter count, such as footers, match no item.
                if (position >= 0 && position < menuAdapter.getCount()) {
                    menuItem = menuAdapter.getItem(position);
                }
            }
            MenuItemImpl previousItem = this.hoveredItem;
            // Moving within the same row sends no callbacks.
            if (previousItem != menuItem) {
                Item item = menuAdapter.menu;
                if (previousItem != null) {
                    this.hoverListener.onHoverExit(item, previousItem);
                }
                this.hoveredItem = menuItem;
                if (menuItem != null) {
                    this.hoverListener.onHoverEnter(item, menuItem);
                }
            }
        }
        // The event still goes to the base list, so its normal hover handling runs as well.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The advance key is consumed even when the row is disabled or has no submenu, so it never
        // moves focus.
        if (listMenuItemView != null && keyCode == this.advanceKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (listMenuItemView == null || keyCode != this.retreatKeyCode) {
            return super.onKeyDown(keyCode, keyEvent);
        } else {
            // The selection is cleared before the menu is closed.
            setSelection(AdapterView.INVALID_POSITION);
            ((MenuAdapter) getAdapter()).menu.close(false);
            return true;
        }
    }

    /**
     * Passing null stops hover tracking.
     */
    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
