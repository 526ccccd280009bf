// Stand-in for a play-services client internal (pending-call result callback); compile-level only.
package unnamed;

public class ResultCallback2 {
    public ResultCallback2(ActionHolder holder, PendingCall call) {}
}
