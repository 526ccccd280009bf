// Stand-in for a play-services connection-manager internal (client handle); compile-level only.
package unnamed;

public class ApiClientHandle {
    public void notifyResult(ParcelableResult result, Object extra) {}
}
