// Stand-in for Kotlin's Intrinsics.areEqual (library internal), compile-level only.
package unnamed;

import java.util.Objects;

public class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
