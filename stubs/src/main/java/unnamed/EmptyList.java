// Stand-in for Kotlin's EmptyList (library internal), compile-level only.
package unnamed;

import java.util.List;

public class EmptyList {
    public static List INSTANCE;
}
