// Stand-in for a play-services connection-manager internal (connection handler); compile-level only.
package unnamed;

public class ApiConnectionHandler {
    public RequestPayload logger;
    public void retry() {}
}
