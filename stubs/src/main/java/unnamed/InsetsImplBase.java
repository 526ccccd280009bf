// Stand-in for androidx.core's WindowInsetsCompat.Impl20 (library internal), compile-level only.
package unnamed;

import android.view.WindowInsets;

public class InsetsImplBase {
    public final WindowInsets mPlatformInsets;

    public InsetsImplBase(WindowInsetsCompat host, WindowInsets insets) {
        this.mPlatformInsets = insets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return null;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return null;
    }

    public Insets getStableInsets() {
        return null;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(Insets insets) {
    }
}
