// Stand-in for play-services' package helper (library internal); compile-level only.
package unnamed;

import android.content.Context;

public class PackageUtils {
    public static boolean isInstalled(Context context) { return false; }
}
