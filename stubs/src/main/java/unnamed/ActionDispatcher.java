// Stand-in for a play-services connection-manager internal (sign-in coordinator); compile-level only.
package unnamed;

import java.util.Set;

public class ActionDispatcher {
    public ConnectionRecord sink;
    public ConnectionRecord connection;
    public SignInServiceClient completer;
    public Set scopes;
}
