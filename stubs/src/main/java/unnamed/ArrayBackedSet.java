// Stand-in for androidx.collection's ArraySet (library internal), compile-level only.
package unnamed;

public class ArrayBackedSet {
    public int count;
    public Object[] elements;

    public Object removeAt(int index) {
        return null;
    }
}
