// Stand-in for a play-services connection-manager internal (per-client connection; also ActionDispatcher's sink); compile-level only.
package unnamed;

import java.util.Set;

public class ConnectionRecord {
    public ApiManager manager;
    public Object key;
    public boolean connected;
    public RequestPayload broker;
    public AccountBinder account;
    public Set scopes;
    public void fail(ParcelableResult result) {}
    public void dispatch(ParcelableResult result) {}
}
