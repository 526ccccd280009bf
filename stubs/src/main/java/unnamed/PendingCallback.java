// Stand-in for play-services' TaskCompletionSource (library internal); compile-level only.
package unnamed;

public class PendingCallback {
    public void setResult(Object result) {}
    public void setFailure(Exception e) {}
}
