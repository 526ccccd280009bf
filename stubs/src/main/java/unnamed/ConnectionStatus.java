// Stand-in for a play-services client internal (connection status); compile-level only.
package unnamed;

public class ConnectionStatus {
    public ConnectionStatus(int code) {}
}
