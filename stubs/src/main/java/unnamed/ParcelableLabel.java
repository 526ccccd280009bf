// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableLabel {
    public static final Parcelable.Creator CREATOR = null;
    public ParcelableLabel(Parcel in) {}
}
