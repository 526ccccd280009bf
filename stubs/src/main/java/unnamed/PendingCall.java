// Stand-in for a play-services client internal (pending api call); compile-level only.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public class PendingCall {
    public void setFailedResult(Status status) {}
    public void run(Object client) throws RemoteException {}
    public void addStatusListener(StatusListener listener) {}
}
