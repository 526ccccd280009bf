// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public class ExtendedBundleHolder {
    public static final Parcelable.Creator CREATOR = null;
    public ExtendedBundleHolder(String text, Bundle data, Bundle extraData, String extraText, String secondText, String thirdText) {}
}
