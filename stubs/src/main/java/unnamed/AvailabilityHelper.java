// Stand-in for play-services' GoogleApiAvailability (library internal; also GmsLifecycleCallback.availability); compile-level only.
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public class AvailabilityHelper {
    /**
     * Shows nothing in this stub; the library displays the dialog.
     */
    public static void showDialog(Activity activity, Dialog dialog, String tag, GmsLifecycleCallback callback) {}
    public Object resolutionIntent(Activity activity, int code, String extra) { return null; }
    public void resolveError(Activity activity, LifecycleHost host, int code, GmsLifecycleCallback callback) {}
}
