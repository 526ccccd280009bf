// Stand-in for a play-services client internal (pending api call); compile-level only.
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public class PendingCall {
    public void h0(Status status) {}
    public void g0(Object client) throws RemoteException {}
    public void b0(ResultCallback2 callback) {}
}
