// Stand-in for a CBOR library's byte string value (library internal), compile-level only.
package unnamed;

public class ByteStringValue extends Value {
    public ByteStringValue(ByteString bytes) {
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        return 0;
    }
}
