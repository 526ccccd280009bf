package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Runs one PendingCall and reports every failure back to it as a Status. Only DeadObjectException
 * propagates to the caller.
 */
public final class ApiCallRunner extends ApiRunnerBase {
    public final PendingCall apiCall;

    public ApiCallRunner(PendingCall pendingCall) {
        super(1);
        this.apiCall = pendingCall;
    }

    @Override // unnamed.ApiRunnerBase
    public final void onStatusError(Status status) {
        try {
            this.apiCall.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiRunnerBase
    public final void onRuntimeError(RuntimeException runtimeException) {
        // Status 10 carries the class name and message, for example "NullPointerException: msg".
        Status status = new Status(10, runtimeException.getClass().getSimpleName() + ": " + runtimeException.getLocalizedMessage(), null, null);
        try {
            this.apiCall.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override // unnamed.ApiRunnerBase
    public final void runCall(ClientConnection connection) throws DeadObjectException {
        try {
            try {
                this.apiCall.run(connection.client);
            } catch (DeadObjectException e) {
                this.apiCall.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                this.apiCall.setFailedResult(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            onRuntimeError(e3);
        }
    }

    @Override // unnamed.ApiRunnerBase
    public final void finishWith(ActionHolder actionHolder, boolean z) {
        ((Map) actionHolder.first).put(this.apiCall, Boolean.valueOf(z));
        this.apiCall.addStatusListener(new StatusListener(actionHolder, this.apiCall));
    }
}
