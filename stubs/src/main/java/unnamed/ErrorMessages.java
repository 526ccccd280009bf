// Stand-in for play-services' error-message helper (library internal); compile-level only.
package unnamed;

import android.content.Context;

public class ErrorMessages {
    public static String getMessage(Context context, int code) { return null; }
}
