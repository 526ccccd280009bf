// Stand-in for a play-services client internal (api call runner base); compile-level only.
package unnamed;

import android.os.DeadObjectException;
import com.google.android.gms.common.api.Status;

public abstract class ApiRunnerBase {
    public ApiRunnerBase(int kind) {}
    public abstract void onStatusError(Status status);
    public abstract void onRuntimeError(RuntimeException e);
    public abstract void runCall(ClientConnection connection) throws DeadObjectException;
    public abstract void finishWith(ActionHolder holder, boolean z);
}
