// Stand-in for a CBOR library's integer value (library internal), compile-level only.
package unnamed;

public class IntegerValue extends Value {
    public IntegerValue(long value) {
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
