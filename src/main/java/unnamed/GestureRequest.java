package unnamed;

import android.graphics.Typeface;

/**
 * One dispatched tap of a session, carried by GestureCallbackAdapter back to its engine: a is the
 * session scope, b the gesture's number in the session, c the quota (unused, may be null) and d the
 * ConnectionState. Its library role as a font-callback target only needs apply(Typeface).
 */
public final class GestureRequest {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public GestureRequest(int a, int b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Font-callback role (RunnableDispatcher kind 3, never constructed): nothing to apply. */
    public void apply(Typeface typeface) {
    }
}
