// Stand-in for a play-services client internal (binder proxy base); compile-level only.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxyBase implements IInterface {
    public IBinder remote;
    public String descriptor;
    public Parcel obtainData() { return null; }
    public void send(Parcel data, int code) {}
    @Override
    public IBinder asBinder() { return remote; }
}
