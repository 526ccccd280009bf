// Stand-in for a play-services SafeParcel internal (binder parcel codec); compile-level only.
package unnamed;

import android.os.Parcel;

public class RequestParcels {
    public static void writeParcelable(Parcel p, Object value) {}
}
