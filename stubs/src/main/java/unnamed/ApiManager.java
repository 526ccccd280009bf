// Stand-in for play-services' GoogleApiManager (library internal); compile-level only.
package unnamed;

import android.os.Handler;
import java.util.Map;

public class ApiManager {
    public Map clients;
    public Handler handler;
    public void reportFailure(ParcelableResult result, int clientId) {}
}
