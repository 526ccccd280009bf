package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverListView extends BaseListView {
    public HoverListener hoverListener;
    public MenuItem2 hoveredItem;
    public final int upKeyCode;
    public final int downKeyCode;

    /**
     * Key codes 21 and 22 are the left and right d-pad keys. upKeyCode opens a submenu and
     * downKeyCode closes the menu, so their sides follow the layout direction.
     */
    public HoverListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        // Swap the horizontal keys for right-to-left layouts.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.upKeyCode = 21;
            this.downKeyCode = 22;
            return;
        }
        this.upKeyCode = 22;
        this.downKeyCode = 21;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        if (this.hoverListener != null) {
            int headersCount;
            MenuAdapter menuAdapter;
            ListAdapter adapter = getAdapter();
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
                headersCount = 0;
            }
            MenuItem2 menuItem2 = null;
            int pointToPosition;
            // Action 10 is a hover exit; -1 means no row is under the pointer. Either case leaves
            // the item null, so the old item gets an exit.
            if (!(motionEvent.getAction() == 10 || (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) == -1)) {
                // Header rows come before adapter items. With 1 header, list row 3 is adapter item
                // 2. Header or footer rows yield null.
                int position = pointToPosition - headersCount;
                if (position >= 0 && position < menuAdapter.getCount()) {
                    menuItem2 = menuAdapter.getItem(position);
                }
            }
            MenuItem2 previousItem = this.hoveredItem;
            // Listeners fire only when the hovered item changes, and exit always comes before
            // enter.
            if (previousItem != menuItem2) {
                Item item = menuAdapter.menu;
                if (previousItem != null) {
                    this.hoverListener.onHoverExit(item, previousItem);
                }
                this.hoveredItem = menuItem2;
                if (menuItem2 != null) {
                    this.hoverListener.onHoverEnter(item, menuItem2);
                }
            }
        }
        // The event always reaches the base class, whatever the listener saw.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The key is consumed even when the item is disabled or has no submenu.
        if (listMenuItemView != null && keyCode == this.upKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        } else if (listMenuItemView == null || keyCode != this.downKeyCode) {
            return super.onKeyDown(keyCode, keyEvent);
        } else {
            // Clears the selection and closes the adapter's menu, consuming the key.
            setSelection(-1);
            ((MenuAdapter) getAdapter()).menu.close(false);
            return true;
        }
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
