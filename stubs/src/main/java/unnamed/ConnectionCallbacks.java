// Stand-in for a play-services client internal (connection callbacks / bind config); compile-level only.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ConnectionCallbacks {
    public Intent buildIntent(Context context) { return null; }
}
