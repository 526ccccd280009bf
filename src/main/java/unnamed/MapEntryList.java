package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends EntrySetView {
    public final EntrySet entrySet;

    public MapEntryList(EntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int i) {
        EntrySet entrySet = this.entrySet;
        // Pairs key i with value i in a fresh immutable entry on each call. This relies on the key
        // and value lists staying index-aligned.
        AbstractMap.SimpleImmutableEntry<Object, Object> simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry<>(entrySet.map.keySet.elements.get(i), entrySet.map.values.get(i));
        return simpleImmutableEntry;
    }

    @Override
    public final int size() {
        return this.entrySet.map.values.size();
    }
}
