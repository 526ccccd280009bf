// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Bundle;

public class BundleHolderThree {
    public BundleHolderThree(Bundle value) {}
}
