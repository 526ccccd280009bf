// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Parcel;
import android.content.Intent;

public class ParcelableEntry {
    public int resultCode;
    public Intent data;
    public ParcelableEntry(Parcel in) {}
}
