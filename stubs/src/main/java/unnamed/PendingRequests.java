// Stand-in for a play-services client internal (pending request registry); compile-level only.
package unnamed;

public class PendingRequests {
    public static final Object LOCK = new Object();
    public static final SimpleMap CALLBACKS = new SimpleMap();
}
