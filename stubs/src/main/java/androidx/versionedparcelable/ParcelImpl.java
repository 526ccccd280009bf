// Stand-in for androidx.versionedparcelable's ParcelImpl (public ctor); compile-level only.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public ParcelImpl(Parcel in) {}
}
