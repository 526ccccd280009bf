// Stand-in for a play-services client internal (binder stub base); compile-level only.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

public abstract class BinderStubBase extends Binder {
    public BinderStubBase(int kind, String descriptor) {}
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
}
