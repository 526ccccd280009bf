// Stand-in for play-services' GmsClientSupervisor (library internal); compile-level only.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class ServiceOwner {
    public IndexedFormatter connector;
    public Context context;
    public Handler handler;
    public long timeout;
    public final Object lock = new Object();
}
