/*
 * Shares one service binding among several listeners. bindService starts the bind and posts a
 * timeout message, and each connect or disconnect callback cancels it under the owner's lock,
 * records the binder and component, and forwards the event to every registered ServiceConnection.
 * `state` is 3 while binding, 1 when connected, and 2 after failure, disconnection or a dead
 * binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
    public final ServiceOwner owner;
    public final ConnectionCallbacks callbacks;
    public final HashMap connections;
    /**
     * 2 at construction and after failure or disconnect, 3 while binding, 1 when connected.
     */
    public int state;
    public boolean connected;
    public IBinder binder;
    public ComponentName componentName;

    public BoundServiceConnection(ServiceOwner owner, ConnectionCallbacks callback) {
        this.owner = owner;
        this.callbacks = callback;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bindService(String action, Executor executor) {
        this.state = 3;
        // On API 31 and above the unsafe-intent-launch check is relaxed for this bind only;
        // finally restores the original policy even if binding throws.
        StrictMode.VmPolicy original = StrictMode.getVmPolicy();
        if(Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(original).permitUnsafeIntentLaunch().build());
        }

        try {
            IndexedFormatter cm = this.owner.connector;
            Context ctx = this.owner.context;
            ConnectionCallbacks cb = this.callbacks;
            boolean success = cm.bindService(ctx, action, cb.buildIntent(ctx), this, executor);
            this.connected = success;
            if(success) {
                // The timeout message uses what=1 with the callbacks as its object, the same pair
                // both connection callbacks remove.
                Message msg = this.owner.handler.obtainMessage(1, this.callbacks);
                this.owner.handler.sendMessageDelayed(msg, this.owner.timeout);
            } else {
                this.state = 2;

                try {
                    ServiceOwner o = this.owner;
                    // Unbinds after a failed bind; an IllegalArgumentException from unbinding is
                    // ignored.
                    o.connector.unbindService(o.context, this);
                } catch (IllegalArgumentException exc) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(original);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is reported to listeners as an ordinary disconnection.
        this.onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceOwner svc = this.owner;
        synchronized(svc.lock) {
            this.owner.handler.removeMessages(1, this.callbacks);
            this.binder = binder;
            this.componentName = name;
            Iterator iter = this.connections.values().iterator();

            while(iter.hasNext()) {
                ServiceConnection c = (ServiceConnection)iter.next();
                c.onServiceConnected(name, binder);
            }

            // State becomes connected only after every listener has been told, still inside the
            // lock.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceOwner svc = this.owner;
        synchronized(svc.lock) {
            this.owner.handler.removeMessages(1, this.callbacks);
            this.binder = null;
            this.componentName = name;
            Iterator iter = this.connections.values().iterator();

            while(iter.hasNext()) {
                ServiceConnection c = (ServiceConnection)iter.next();
                c.onServiceDisconnected(name);
            }

            this.state = 2;
        }
    }
}
