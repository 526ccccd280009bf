// Stand-in for Guava's ImmutableMap key set (library internal; the code never names this type), compile-level only.
package unnamed;

import java.util.List;

public class KeySetView {
    public List elements;
}
