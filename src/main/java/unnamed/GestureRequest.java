package unnamed;

import android.graphics.Typeface;

/**
 * One dispatched tap of a session, carried by GestureCallbackAdapter back to its engine: the
 * session scope, the tap's number in the session, the quota (unused, may be null) and the engine,
 * a ConnectionState. Its library role as a font-callback target only needs apply(Typeface).
 */
public final class GestureRequest {
    public final int scope;
    public final int tap;
    public final Object quota;
    public final Object engine;

    public GestureRequest(int scope, int tap, Object quota, Object engine) {
        this.scope = scope;
        this.tap = tap;
        this.quota = quota;
        this.engine = engine;
    }

    /** Font-callback role (RunnableDispatcher kind 3, never constructed): nothing to apply. */
    public void apply(Typeface typeface) {
    }
}
