// Stand-in for a play-services client internal (api client); compile-level only.
package unnamed;

import android.os.IInterface;

public class ApiClient {
    public IInterface getService() { return null; }
}
