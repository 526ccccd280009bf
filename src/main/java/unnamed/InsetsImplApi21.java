package unnamed;

import android.view.WindowInsets;

public class InsetsImplApi21 extends InsetsImplBase {

    /**
     * Null means not yet read from the platform insets.
     */
    public y5 stableInsets;

    public InsetsImplApi21(Sb windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.stableInsets = null;
    }

    @Override
    public Sb consumeStableInsets() {
        // Wraps the consumed platform insets with a null view argument.
        return Sb.c(null, this.mPlatformInsets.consumeStableInsets());
    }

    @Override
    public Sb consumeSystemWindowInsets() {
        return Sb.c(null, this.mPlatformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final y5 getStableInsets() {
        // Built once on first request and then reused until setStableInsets replaces it.
        if (this.stableInsets == null) {
            this.stableInsets = y5.a(this.mPlatformInsets.getStableInsetLeft(), this.mPlatformInsets.getStableInsetTop(), this.mPlatformInsets.getStableInsetRight(), this.mPlatformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.mPlatformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(y5 insets) {
        this.stableInsets = insets;
    }
}
