// Stand-in for a play-services SafeParcel creator (library internal); compile-level only.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator(int kind) {}
    @Override
    public Object createFromParcel(Parcel in) { return null; }
    @Override
    public Object[] newArray(int size) { return null; }
}
