// Stand-in for appcompat's CascadingMenuPopup (library internal; not androidx.core), compile-level only.
package unnamed;

import android.os.Handler;
import java.util.ArrayList;

public class ActivityCompat {
    public Handler handler;
    public ArrayList items;
}
