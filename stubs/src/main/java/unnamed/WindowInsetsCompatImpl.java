// Stand-in for androidx.core's WindowInsetsCompat.Impl (library internal), compile-level only.
package unnamed;

import android.view.View;

public class WindowInsetsCompatImpl {
    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
    }

    public void copyRootViewBounds(View rootView) {
    }
}
