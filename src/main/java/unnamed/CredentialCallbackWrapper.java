/*
 * Adapts a Play services failure callback to the credential code by forwarding the failure,
 * together with the held cancellation signal, executor and result callback, to a static failure
 * handler. kind picks which handler is used and therefore which type target must have.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

public final class CredentialCallbackWrapper implements FailureListener {
    public final int kind;

    public CredentialCallbackWrapper(Object target, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback, int kind) {
        this.kind = kind;
        this.target = target;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // kind 0 sends the failure to the digital-credential controller's handler, and any other
        // value sends it to CredentialProviderPlayServicesImpl. A target of the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                CredentialProviderGetDigitalCredentialController.handlePlayServicesFailure((CredentialProviderGetDigitalCredentialController) this.target, this.signal, this.executor, this.callback, exc);
                return;
            default:
                CredentialProviderPlayServicesImpl.handlePlayServicesFailure((CredentialProviderPlayServicesImpl) this.target, this.signal, this.executor, this.callback, exc);
                return;
        }
    }

    public final CancellationSignal signal;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    public final Object target;
}
