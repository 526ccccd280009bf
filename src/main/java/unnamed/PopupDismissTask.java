package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * kind 0 hides the list selection and relays out the list. Any other kind switches the popup out
 * of input-method mode and then calls show.
 */
public final class PopupDismissTask implements Runnable {
    public final int kind;
    public final DropDownPopup popup;

    public PopupDismissTask(DropDownPopup dropDownPopup, int kind) {
        this.kind = kind;
        this.popup = dropDownPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DropDownPopup dropDownPopup = this.popup;
        switch (this.kind) {
            case 0:
                HoverListView hoverListView = dropDownPopup.mDropDownList;
                // A null list leaves nothing to update, so both branches just return.
                if (hoverListView != null) {
                    hoverListView.setListSelectionHidden(true);
                    hoverListView.requestLayout();
                    return;
                }
                return;
            default:
                View view = dropDownPopup.mDropDownList;
                if (view != null) {
                    // Acts only while the list is attached and holds more items than it has child
                    // views. For example, 20 items with 8 children runs, and 8 with 8 does not.
                    if (view.isAttachedToWindow() && dropDownPopup.mDropDownList.getCount() > dropDownPopup.mDropDownList.getChildCount()) {
                        int childCount = dropDownPopup.mDropDownList.getChildCount();
                        if (childCount <= Integer.MAX_VALUE) {
                            dropDownPopup.mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                            dropDownPopup.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
