// Stand-in for androidx.collection's ArrayMap (library internal), compile-level only.
package unnamed;

public class ArrayBackedMap extends MapStorageBase {
    public int count;

    public Object keyAt(int index) {
        return null;
    }
}
