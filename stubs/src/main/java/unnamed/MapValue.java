// Stand-in for a CBOR library's map value (library internal), compile-level only.
package unnamed;

public class MapValue extends Value {
    public MapValue(BackingMap map) {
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
