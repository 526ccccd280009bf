// Stand-in for androidx.core's AutoScrollHelper (library internal), compile-level only.
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ScrollAnimator {
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;
    public FadeAnimator fade;
    public View targetView;
    public ListView listView;

    public boolean canScroll() {
        return false;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }
}
