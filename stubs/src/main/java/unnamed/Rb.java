// Stand-in for androidx.core's WindowInsetsCompat.Impl (R8-renamed, library internal), compile-level only.
package unnamed;

import android.view.View;

public class Rb {
    public void l(Sb rootInsets) {
    }

    public void d(View rootView) {
    }
}
