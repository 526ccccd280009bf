// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (library internal), compile-level only.
package unnamed;

import android.view.WindowInsets;

public class InsetsImplBase {
    public final WindowInsets mPlatformInsets;

    public InsetsImplBase(Sb host, WindowInsets insets) {
        this.mPlatformInsets = insets;
    }

    public Sb consumeStableInsets() {
        return null;
    }

    public Sb consumeSystemWindowInsets() {
        return null;
    }

    public y5 getStableInsets() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(y5 insets) {
    }
}
