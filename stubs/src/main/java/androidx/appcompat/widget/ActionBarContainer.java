// Stand-in for androidx.appcompat.widget.ActionBarContainer (R8-renamed fields), compile-level only.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

public class ActionBarContainer {
    public boolean h;
    public boolean i;
    public Drawable e;
    public Drawable f;
    public Drawable g;
}
