// Stand-in for a play-services client internal (binder callback stub); compile-level only.
package unnamed;

import android.os.Binder;

public class ApiCallbackStub extends Binder {
    public ApiCallbackStub(PendingCallback callback) {}
}
