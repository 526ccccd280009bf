// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Parcel;

public class ParcelableEnvelope {
    public ParcelableEnvelope(Parcel in) {}
}
