// Stand-in for Guava's RegularImmutableMap (library internal), compile-level only.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class BackingMap extends ImmutableMap {
    public Collection valueCollection;
    public KeySetView keySet;
    public List values;

    public static BackingMap copyOf(Map map) {
        return null;
    }
}
