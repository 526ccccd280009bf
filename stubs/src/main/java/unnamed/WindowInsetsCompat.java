// Stand-in for androidx.core's WindowInsetsCompat (library internal), compile-level only.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompat {
    public WindowInsetsCompatImpl mImpl;

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        return null;
    }
}
