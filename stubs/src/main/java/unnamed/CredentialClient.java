// Stand-in for a play-services client internal (identity-credential client); compile-level only.
package unnamed;

import android.os.IInterface;

public class CredentialClient {
    public IInterface getService() { return null; }
}
