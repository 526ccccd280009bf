// Stand-in for androidx.core's WindowInsetsCompat (R8-renamed, library internal), compile-level only.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Sb {
    public Rb a;

    public static Sb c(View view, WindowInsets insets) {
        return null;
    }
}
