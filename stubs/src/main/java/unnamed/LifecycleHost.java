// Stand-in for play-services' LifecycleFragment (library internal); compile-level only.
package unnamed;

import android.content.Intent;

public interface LifecycleHost {
    void startActivityForResult(int requestCode, Intent intent);
}
