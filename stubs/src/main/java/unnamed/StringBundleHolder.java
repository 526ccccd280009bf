// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public class StringBundleHolder {
    public static final Parcelable.Creator CREATOR = null;
    public StringBundleHolder(String text, Bundle data) {}
}
