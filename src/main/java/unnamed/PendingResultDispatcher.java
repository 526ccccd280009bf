/*
 * Receives a ConnectionStatus result and routes it by kind. Kind 0 passes it to one ActionHolder.
 * Any other kind treats target as a key and hands the result to every callback waiting under that
 * key in PendingRequests.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingResultDispatcher implements ResultCallback {
    public final int kind;
    public final Object target;

    public PendingResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                ConnectionStatus status = (ConnectionStatus) obj;
                // A null result is replaced with a status built from -3 so that dispatchResult
                // never receives null.
                if (status == null) status = new ConnectionStatus(-3);
                ((ActionHolder) this.target).dispatchResult(status);
                return;
            default:
                ConnectionStatus result = (ConnectionStatus) obj;
                ArrayList callbacks;
                // The list is read and removed under one lock, so concurrent results for the same
                // key deliver it only once. A missing key notifies nothing.
                synchronized (PendingRequests.LOCK) {
                    SimpleMap pending = PendingRequests.CALLBACKS;
                    callbacks = (ArrayList) pending.get((String) this.target);
                    if (callbacks == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                // Callbacks are notified outside the lock.
                for (int i = 0; i < callbacks.size(); i++) {
                    ((ResultCallback) callbacks.get(i)).onResult(result);
                }
                return;
        }
    }
}
