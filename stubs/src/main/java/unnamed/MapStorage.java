// Stand-in for androidx.collection's ArrayMap subclass (library internal), compile-level only.
package unnamed;

public class MapStorage extends ArrayBackedMap {
}
