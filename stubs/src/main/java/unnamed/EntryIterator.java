// Stand-in for androidx.collection's ArrayMap entry iterator (library internal), compile-level only.
package unnamed;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    public EntryIterator(ArrayBackedMap map) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
