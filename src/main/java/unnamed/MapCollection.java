/*
 * Exposes a MapStorage as a java.util.Collection whose reads, removals and clear act directly on
 * the shared storage, so changes made through either side show in the other. Single lookups go
 * through the storage's indexOf. Bulk removal, retention and array copies walk slots 0 to size-1
 * through valueAt. Iteration is handed to a CollectionIterator over the same storage.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/** Collection view over the entries of a {@link MapStorage}; adding is not supported. */
public final class MapCollection implements Collection {
    /**
     * Holds a reference, not a copy; every call reads the storage's current size and slots.
     */
    public final MapStorage map;

    public MapCollection(MapStorage mapStorage) {
        this.map = mapStorage;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection objects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return map.indexOf(object) >= 0;
    }

    @Override
    public final boolean containsAll(Collection objects) {
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(map, 1);
    }

    @Override
    public final boolean remove(Object object) {
        MapStorageBase set = map;
        int index = set.indexOf(object);
        if (index >= 0) {
            set.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection objects) {
        MapStorageBase set = map;
        int length = set.size;
        boolean changed = false;
        // After a removal, stepping index and length back makes the loop re-read the same slot and
        // keeps the bound equal to the shrunken size. For example, with three slots where slot 0
        // matches, the next pass reads slot 0 again with length 2.
        for (int index = 0; index < length; index++) {
            if (objects.contains(set.valueAt(index))) {
                set.removeAt(index);
                index--;
                length--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection objects) {
        MapStorageBase set = map;
        int length = set.size;
        boolean changed = false;
        // Same walk as removeAll, but removes the entries the argument does not contain.
        for (int index = 0; index < length; index++) {
            if (!objects.contains(set.valueAt(index))) {
                set.removeAt(index);
                index--;
                length--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray() {
        MapStorageBase set = map;
        int length = set.size;
        Object[] array = new Object[length];
        for (int index = 0; index < length; index++) {
            array[index] = set.valueAt(index);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        MapStorageBase set = map;
        int length = set.size;
        // A too-short array is replaced by a new one of the same component type. A longer one
        // keeps its extra slots, except that the slot right after the last entry is set to null.
        // With size 2 and length 5, slots 0 and 1 are filled, slot 2 is nulled and slots 3 and 4
        // are left as they were.
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        for (int index = 0; index < length; index++) {
            array[index] = set.valueAt(index);
        }
        if (array.length > length) {
            array[length] = null;
        }
        return array;
    }
}
