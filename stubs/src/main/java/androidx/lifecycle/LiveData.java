// Stand-in for androidx.lifecycle.LiveData (package-private fields made public), compile-level only.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    public void setValue(Object value) {
    }
}
