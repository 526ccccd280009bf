// Stand-in for androidx.tracing's TraceApi29Impl (library internal), compile-level only.
package unnamed;

public class TraceApi29 {
    public static boolean isEnabled() {
        return false;
    }
}
