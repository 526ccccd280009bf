/*
 * Signals a failure to decode CBOR data, either with a message or by wrapping the cause.
 */
package unnamed;

import java.io.IOException;

public final class CborDecodeException extends IOException {
    public CborDecodeException(String str) {
        super(str);
    }

    public CborDecodeException(Exception exc) {
        super("Error in decoding CborValue from bytes", exc);
    }
}
