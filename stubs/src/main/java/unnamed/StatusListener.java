// Stand-in for a play-services client internal (status listener added to a pending call); compile-level only.
package unnamed;

public class StatusListener {
    public StatusListener(ActionHolder holder, PendingCall call) {}
}
