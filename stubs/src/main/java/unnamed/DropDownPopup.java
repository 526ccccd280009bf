// Stand-in for appcompat's ListPopupWindow (library internal), compile-level only.
package unnamed;

import android.widget.PopupWindow;

public class DropDownPopup {
    public HoverListView mDropDownList;
    public PopupWindow mPopup;

    public void show() {
    }
}
