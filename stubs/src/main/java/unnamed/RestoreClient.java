// Stand-in for a play-services client internal (restore-credential client); compile-level only.
package unnamed;

import android.os.IInterface;

public class RestoreClient {
    public IInterface getService() { return null; }
}
