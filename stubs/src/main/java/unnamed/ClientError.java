// Stand-in for a play-services connection-manager internal (failing client and its result); compile-level only.
package unnamed;

public class ClientError {
    public ParcelableResult result;
    public int clientId;
}
