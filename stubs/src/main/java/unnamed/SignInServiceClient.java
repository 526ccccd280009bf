// Stand-in for a play-services client internal (sign-in client; also the completer of ActionDispatcher); compile-level only.
package unnamed;

import android.os.IInterface;

public class SignInServiceClient {
    public IInterface getService() { return null; }
    public void complete() {}
}
