// Stand-in for a CBOR library's immutable byte string (library internal), compile-level only.
package unnamed;

public class ByteString {
    public static ByteString copyOf(byte[] bytes, int length) {
        return null;
    }
}
