// Stand-in for play-services' AbstractSafeParcelable (library internal); compile-level only.
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() { return 0; }
}
