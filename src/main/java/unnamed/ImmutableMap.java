/*
 * Read-only Map base: clear, put, putAll and remove throw UnsupportedOperationException, and reads
 * cast this to BackingMap, so every concrete subclass must be one. Equality, hashing and toString
 * go through entrySet, which is built on first use and cached. Subclasses supply get.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMap implements Map, Serializable {
    public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
    /**
     * Transient, so it is null after deserialization until the next entrySet call rebuilds it.
     */
    public transient AbstractMapEntrySet entrySetCache;

    @Override
    public final AbstractMapEntrySet entrySet() {
        final AbstractMapEntrySet entrySetCache = this.entrySetCache;
        AbstractMapEntrySet entrySet;
        if ((entrySet = entrySetCache) == null) {
            final BackingMap backingMap = (BackingMap)this;
            AbstractMapEntrySet created;
            // An empty map shares CompactSet.EMPTY instead of allocating a new EntrySet.
            if (backingMap.isEmpty()) {
                created = CompactSet.EMPTY;
            }
            else {
                created = new EntrySet(backingMap);
            }
            entrySet = created;
            this.entrySetCache = created;
        }
        return entrySet;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(final Object o) {
        // Presence is judged by a non-null get result, so a key whose get returns null counts as
        // absent.
        return this.get(o) != null;
    }

    @Override
    public final boolean containsValue(final Object o) {
        return ((BackingMap)this).valueCollection.contains(o);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Map) {
            // Entry sets are compared, so any Map holding the same entries is equal, whatever its
            // class.
            return ((BackingMap)this).entrySet().equals(((Map)o).entrySet());
        }
        return false;
    }

    @Override
    public final Object getOrDefault(final Object o, final Object defaultValue) {
        final Object value = this.get(o);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        return UiHelper.hashCodeOfIterable(this.entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return ((BackingMap)this).size() == 0;
    }

    @Override
    public final Object put(final Object key, final Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(final Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        final BackingMap backingMap = (BackingMap)this;
        final int size = backingMap.size();
        if (size >= 0) {
            // Capacity reserves eight characters per entry, capped at 2^30; e.g. 3 entries start
            // at 24, and the long arithmetic keeps a huge size from overflowing int.
            final StringBuilder sb = new StringBuilder((int)Math.min(size * 8L, 1073741824L));
            sb.append('{');
            // i is 1 only before the first entry, so ", " goes before every later entry; entries
            // a=1 and b=2 give "{a=1, b=2}".
            int i = 1;
            final Iterator iterator = backingMap.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry)iterator.next();
                if (i == 0) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                i = 0;
            }
            sb.append('}');
            return sb.toString();
        }
        throw new IllegalArgumentException(MessageFormatter.format(size, "size cannot be negative but was: "));
    }

    @Override
    public abstract Object get(final Object key);
}
