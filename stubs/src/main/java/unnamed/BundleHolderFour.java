// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Bundle;

public class BundleHolderFour {
    public BundleHolderFour(Bundle value) {}
}
