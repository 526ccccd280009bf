// Stand-in for a play-services client internal (telemetry service proxy); compile-level only.
package unnamed;

import android.os.IBinder;

public class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(IBinder remote, String descriptor, int kind) {}
}
