// Stand-in for play-services' package-added receiver (library internal); compile-level only.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageAddedReceiver extends BroadcastReceiver {
    public Context context;
    public PackageAddedReceiver(DialogCallback callback) {}
    @Override
    public void onReceive(Context context, Intent intent) {}
}
