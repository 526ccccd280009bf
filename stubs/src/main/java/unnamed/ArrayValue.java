// Stand-in for a CBOR library's array value (library internal), compile-level only.
package unnamed;

public class ArrayValue extends Value {
    public ArrayValue(ReadOnlyList items) {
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
