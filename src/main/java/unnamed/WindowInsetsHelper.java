package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static Sb getRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // Returns null when the view has no root insets, as happens before it is attached.
        if (rootWindowInsets == null) {
            return null;
        }
        Sb insets = Sb.c(null, rootWindowInsets);
        Rb impl = insets.a;
        impl.l(insets);
        impl.d(view.getRootView());
        return insets;
    }
}
