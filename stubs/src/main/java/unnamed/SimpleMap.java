// Stand-in for androidx.collection's SimpleArrayMap (library internal); compile-level only.
package unnamed;

public class SimpleMap {
    public Object get(Object key) { return null; }
    public Object remove(Object key) { return null; }
}
