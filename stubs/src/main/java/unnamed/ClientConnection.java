// Stand-in for a play-services client internal (connection holder); compile-level only.
package unnamed;

public class ClientConnection {
    public Object client;
}
