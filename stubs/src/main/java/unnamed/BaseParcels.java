// Stand-in for a play-services SafeParcel internal (binder parcel codec); compile-level only.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseParcels {
    public static Object createParcelable(Parcel p, Parcelable.Creator creator) { return null; }
    public static void checkDataConsumed(Parcel p) {}
}
