// Stand-in for a play-services client internal (restore-credential service proxy); compile-level only.
package unnamed;

import android.os.Parcel;

public class RestoreServiceProxy extends BinderProxyBase {
    public void sendTransaction(Parcel data, int code) {}
    public void transact(Parcel data, int code) {}
}
