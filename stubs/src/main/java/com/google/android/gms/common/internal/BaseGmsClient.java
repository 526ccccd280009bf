// Stand-in for play-services' BaseGmsClient; compile-level only.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import unnamed.Feature;

public abstract class BaseGmsClient {
    /**
     * Ignores its arguments, which the library's client keeps for connecting.
     */
    public BaseGmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionCallbacks failureCallbacks) {}
    public Feature[] getApiFeatures() { return null; }
    public Bundle getGetServiceRequestExtraArgs() { return null; }
    public String getServiceDescriptor() { return null; }
    public String getStartServiceAction() { return null; }
    /**
     * Always 0 here; the library gives the Play services version it needs.
     */
    public int getMinApkVersion() { return 0; }
    public boolean getUseDynamicLookup() { return false; }
    public IInterface createServiceInterface(IBinder binder) { return null; }
    public IInterface getService() { return null; }
}
