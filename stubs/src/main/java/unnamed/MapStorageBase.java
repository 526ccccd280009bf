// Stand-in for androidx.collection's SimpleArrayMap (library internal), compile-level only.
package unnamed;

public class MapStorageBase {
    public int size;

    public int indexOf(Object key) {
        return -1;
    }

    public Object valueAt(int index) {
        return null;
    }

    public Object removeAt(int index) {
        return null;
    }

    public void clear() {
    }

    public boolean isEmpty() {
        return false;
    }
}
