// Stand-in for play-services' IAccountAccessor proxy (library internal); compile-level only.
package unnamed;

import android.os.IBinder;

public class AccountBinderProxy implements AccountBinder {
    public AccountBinderProxy(IBinder remote) {}
}
