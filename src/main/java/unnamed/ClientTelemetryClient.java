/*
 * Binds to the Play services client telemetry service through BaseGmsClient. It supplies the
 * service descriptor, start action, feature list and minimum service version the base class needs
 * to connect, and it turns the returned binder into a ServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends com.google.android.gms.common.internal.BaseGmsClient {
    public final TelemetryOptions config;

    @Override
    public final Feature[] getApiFeatures() {
        return BrandGuide.FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // getClass throws NullPointerException here when no options were supplied, so building the
        // request fails early.
        this.config.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        // The same descriptor is passed to queryLocalInterface in createServiceInterface(); keep both in sync.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    public ClientTelemetryClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionCallbacks connectionCallbacks, ConnectionCallbacks connectionFailedCallbacks) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedCallbacks);
        this.config = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A ServiceProxy already found in this process through queryLocalInterface is reused.
        // Otherwise the raw binder is wrapped in a new proxy with the same descriptor.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof ServiceProxy) {
            return (ServiceProxy) localInterface;
        }
        return new ServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
