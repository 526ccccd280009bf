// Stand-in for appcompat's CascadingMenuPopup (library internal), compile-level only.
package unnamed;

import android.os.Handler;
import java.util.ArrayList;

public class CascadingMenuPopup {
    public Handler handler;
    public ArrayList items;
}
