// Stand-in for a play-services connection-manager internal (client being connected); compile-level only.
package unnamed;

import java.util.Set;

public class RequestPayload {
    public void disconnect(String reason) {}
    public boolean isConnected() { return false; }
    public void authorize(AccountBinder account, Set scopes) {}
    public Set buildRequest() { return null; }
    public void fail(String reason) {}
}
