/*
 * Presents an ArrayBackedMap as a Set whose size is the map's count and whose iterator walks the
 * map's entries.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapSetView extends AbstractSet {
    public final ArrayBackedMap map;

    public MapSetView(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.count;
    }
}
