// Stand-in for play-services' ConnectionlessLifecycleHelper (library internal); compile-level only.
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.concurrent.atomic.AtomicReference;

public class GmsLifecycleCallback extends LifecycleCallback {
    public boolean started;
    public AvailabilityHelper availability;
    public AtomicReference pendingRequest;
    public ApiManager manager;
}
