// Stand-in for a play-services SafeParcel creator (library internal); compile-level only.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {}
    @Override
    public Object createFromParcel(Parcel in) { return null; }
    @Override
    public Object[] newArray(int size) { return null; }
}
