// Stand-in for Guava's ImmutableMap entry set (library internal), compile-level only.
package unnamed;

import java.util.Iterator;

public class EntrySet extends AbstractMapEntrySet {
    public final BackingMap map;

    public EntrySet(BackingMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
