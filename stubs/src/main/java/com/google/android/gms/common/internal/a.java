// Stand-in for play-services' BaseGmsClient (R8-renamed); compile-level only.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import unnamed.Feature;

public abstract class a {
    public a(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionCallbacks failureCallbacks) {}
    public Feature[] o() { return null; }
    public Bundle p() { return null; }
    public String r() { return null; }
    public String s() { return null; }
    public int l() { return 0; }
    public boolean t() { return false; }
    public IInterface n(IBinder binder) { return null; }
    public IInterface q() { return null; }
}
