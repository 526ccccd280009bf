// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.content.Intent;

public class IntentResultHolder {
    public IntentResultHolder(int first, int second, Intent intent) {}
}
