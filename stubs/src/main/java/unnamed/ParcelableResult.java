// Stand-in for play-services' ConnectionResult (library internal); compile-level only.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ParcelableResult {
    public static final Parcelable.Creator CREATOR = null;
    public int code;
    public PendingIntent pendingIntent;
    public ParcelableResult(int code) { this.code = code; }
}
