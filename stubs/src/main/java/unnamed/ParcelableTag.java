// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableTag {
    public static final Parcelable.Creator<ParcelableTag> CREATOR = null;
    public ParcelableTag(Parcel in) {}
}
