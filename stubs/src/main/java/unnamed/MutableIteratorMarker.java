// Stand-in for Kotlin's MutableIterator marker (library internal), compile-level only.
package unnamed;

public interface MutableIteratorMarker {
}
