// Stand-in for androidx.fragment's Fragment (library internal), compile-level only.
package unnamed;

import android.content.Intent;

public class ViewUpdater {
    public Object pending;

    public Object flush() {
        return null;
    }

    public void deliverResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
