// Stand-in for Kotlin's EmptyList holder (R8-renamed, library internal), compile-level only.
package unnamed;

import java.util.List;

public class r3 {
    public static List b;
}
