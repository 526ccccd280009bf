// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.app.PendingIntent;

public class PendingIntentHolderTwo {
    public PendingIntentHolderTwo(PendingIntent value) {}
}
