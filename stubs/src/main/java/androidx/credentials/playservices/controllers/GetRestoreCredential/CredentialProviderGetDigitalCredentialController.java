// Stand-in for androidx.credentials' digital-credential controller; compile-level only.
package androidx.credentials.playservices.controllers.GetRestoreCredential;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import java.util.concurrent.Executor;

public class CredentialProviderGetDigitalCredentialController {
    public static void handlePlayServicesFailure(CredentialProviderGetDigitalCredentialController controller, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) {}
}
