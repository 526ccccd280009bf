// Stand-in for a play-services client internal (sign-in client; also the completer of ActionDispatcher); compile-level only.
package unnamed;

import android.os.IInterface;

public class Oc {
    public IInterface q() { return null; }
    public void complete() {}
}
