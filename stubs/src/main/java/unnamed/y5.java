// Stand-in for androidx.core's Insets (R8-renamed, library internal), compile-level only.
package unnamed;

public class y5 {
    public static y5 a(int left, int top, int right, int bottom) {
        return null;
    }
}
