// Stand-in for androidx.appcompat.widget.ActionBarContainer, compile-level only.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * A plain class here; the library's container is a FrameLayout.
 */
public class ActionBarContainer {
    public boolean mIsSplit;
    public boolean mIsStacked;
    public Drawable mBackground;
    public Drawable mStackedBackground;
    public Drawable mSplitBackground;
}
