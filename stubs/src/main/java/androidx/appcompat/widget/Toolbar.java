// Stand-in for androidx.appcompat.widget.Toolbar, compile-level only.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class Toolbar extends ViewGroup {
    public View mExpandedActionView;
    public View mCollapseButtonView;
    public ArrayList mHiddenViews;
    public int mButtonGravity;
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Empty here; the library builds the collapse button when it is missing.
     */
    public void ensureCollapseButtonView() {
    }

    public static unnamed.ToolbarParams defaultLayoutParams() {
        return null;
    }
}
