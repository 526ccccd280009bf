// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public class IntBundleHolder {
    public static final Parcelable.Creator CREATOR = null;
    public IntBundleHolder(int first, int second, Bundle data) {}
}
