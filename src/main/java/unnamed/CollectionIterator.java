/*
 * Iterates over an ArrayBackedMap's keys (kind 0), its values (kind 1), or an ArrayBackedSet's
 * elements (kind 2) by slot index. Size is taken from the source's count at construction and then
 * kept in step only with removals made through this iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator, MutableIteratorMarker {
    public int index;
    public int kind;
    public boolean canRemove;
    public int size;
    public Object source;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        Object key;
        switch (this.kind) {
            case 0:
                key = ((ArrayBackedMap) this.source).keyAt(i);
                break;
            case 1:
                key = ((ArrayBackedMap) this.source).valueAt(i);
                break;
            default:
                key = ((ArrayBackedSet) this.source).elements[i];
                break;
        }
        this.index++;
        // Allows exactly one remove() after each next().
        this.canRemove = true;
        return key;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // index steps back to the removed slot and size drops by one. After two next() calls on 3
        // elements, remove deletes slot 1 and leaves index 1 and size 2.
        int i = this.index - 1;
        this.index = i;
        switch (this.kind) {
            case 0:
                ((ArrayBackedMap) this.source).removeAt(i);
                break;
            case 1:
                ((ArrayBackedMap) this.source).removeAt(i);
                break;
            default:
                ((ArrayBackedSet) this.source).removeAt(i);
                break;
        }
        this.size--;
        // Cleared so that a second remove() without a new next() throws.
        this.canRemove = false;
    }

    public CollectionIterator(int i) {
        this.size = i;
    }

    public CollectionIterator(ArrayBackedSet set) {
        this(set.count);
        this.kind = 2;
        this.source = set;
    }

    public CollectionIterator(ArrayBackedMap map, int i) {
        this(map.count);
        this.kind = i;
        this.source = map;
    }
}
