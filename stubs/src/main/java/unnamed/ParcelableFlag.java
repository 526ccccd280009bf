// Stand-in for play-services' ResolveAccountResponse (library internal); compile-level only.
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

public class ParcelableFlag {
    public static final Parcelable.Creator CREATOR = null;
    public ParcelableResult resolution;
    public IBinder binder;
}
