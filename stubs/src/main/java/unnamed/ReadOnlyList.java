// Stand-in for a CBOR library's immutable list (library internal), compile-level only.
package unnamed;

public class ReadOnlyList {
    public static ReadOnlyList copyOf(Object[] items) {
        return null;
    }
}
