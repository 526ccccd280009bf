// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.app.PendingIntent;

public class PendingIntentHolder {
    public PendingIntentHolder(PendingIntent value) {}
}
