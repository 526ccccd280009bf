// Stand-in for a CBOR library's non-canonical-encoding exception (library internal), compile-level only.
package unnamed;

import java.io.IOException;

public class CborCanonicalException extends IOException {
    public CborCanonicalException(String message) {
        super(message);
    }
}
