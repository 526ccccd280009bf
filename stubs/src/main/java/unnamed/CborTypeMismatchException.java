// Stand-in for a CBOR library's type-mismatch exception (library internal), compile-level only.
package unnamed;

public class CborTypeMismatchException extends Exception {
    public CborTypeMismatchException(String message) {
        super(message);
    }
}
