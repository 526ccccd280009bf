// Stand-in for a CBOR library's boolean value (library internal), compile-level only.
package unnamed;

public class BooleanValue extends Value {
    public BooleanValue(boolean value) {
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
