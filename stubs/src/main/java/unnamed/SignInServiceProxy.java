// Stand-in for a play-services client internal (sign-in service proxy); compile-level only.
package unnamed;

import android.os.Parcel;

public class SignInServiceProxy extends BinderProxyBase {
    public Parcel newParcel() { return null; }
    public void transact(Parcel data, int code) {}
}
