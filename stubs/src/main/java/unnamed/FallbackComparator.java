// Stand-in for Guava's lexicographical byte-array comparator fallback (library internal), compile-level only.
package unnamed;

import java.util.Comparator;

public class FallbackComparator {
    public static Comparator INSTANCE;
}
