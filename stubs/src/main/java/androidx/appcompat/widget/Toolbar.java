// Stand-in for androidx.appcompat.widget.Toolbar (R8-renamed members), compile-level only.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class Toolbar extends ViewGroup {
    public View j;
    public View i;
    public ArrayList F;
    public int o;
    public View b;
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    public void c() {
    }

    public static unnamed.ToolbarParams g() {
        return null;
    }
}
