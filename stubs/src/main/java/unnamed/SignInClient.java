// Stand-in for a play-services client internal (sign-in client); compile-level only.
package unnamed;

import android.os.IInterface;

public class SignInClient {
    public IInterface getService() { return null; }
}
