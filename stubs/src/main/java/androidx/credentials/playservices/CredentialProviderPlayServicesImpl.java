// Stand-in for androidx.credentials' play-services provider (its failure handler); compile-level only.
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import java.util.concurrent.Executor;

public class CredentialProviderPlayServicesImpl {
    public static void handlePlayServicesFailure(CredentialProviderPlayServicesImpl impl, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) {}
}
