// Stand-in for androidx.appcompat.widget.ActionMenuView (private presenter field), compile-level only.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public unnamed.ActionMenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
