// Stand-in for a play-services client internal (connection tracker); compile-level only.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

public class IndexedFormatter {
    public IndexedFormatter(int kind) {}
    public boolean bindService(Context context, String action, Intent intent, ServiceConnection connection, Executor executor) { return false; }
    public void unbindService(Context context, ServiceConnection connection) {}
}
