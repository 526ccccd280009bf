// Stand-in for androidx.core's Insets (library internal), compile-level only.
package unnamed;

public class Insets {
    public static Insets of(int left, int top, int right, int bottom) {
        return null;
    }
}
