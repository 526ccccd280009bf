// Stand-in for androidx.credentials' play-services provider (R8 synthetic member); compile-level only.
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import java.util.concurrent.Executor;

public class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$EEPRZu6PiJcReImfv141_6oqzqk(CredentialProviderPlayServicesImpl impl, CancellationSignal signal, Executor executor, CredentialManagerCallback callback, Exception e) {}
}
