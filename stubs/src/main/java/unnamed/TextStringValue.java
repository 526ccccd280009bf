// Stand-in for a CBOR library's text string value (library internal), compile-level only.
package unnamed;

public class TextStringValue extends Value {
    public TextStringValue(String text) {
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
