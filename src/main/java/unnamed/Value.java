/*
 * Base of decoded CBOR values: decode parses one item from a copy of the bytes and always closes
 * the reader, and expectType narrows to a requested subclass or throws naming both classes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public abstract class Value implements Comparable {
    public static int getMajorType(final byte b) {
        // The mask drops the sign bits of the arithmetic shift; e.g. 0xA2 (-94) shifts to -3 and
        // masks to 5, its top three bits.
        return b >> 5 & 0x7;
    }

    public static Value decode(final byte... original) throws CborDecodeException {
        Objects.requireNonNull(original);
        final CborReader reader = new CborReader(new ByteArrayInputStream(Arrays.copyOf(original, original.length)));
        try {
            return UiHelper.decodeCborItem(reader);
        }
        finally {
            try {
                reader.close();
            }
            catch (IOException ex) {}
        }
    }

    public int getTag() {
        return 0;
    }

    public abstract int getType();

    public final Value expectType(final Class clazz) throws CborTypeMismatchException {
        if (clazz.isInstance(this)) {
            return (Value)clazz.cast(this);
        }
        throw new CborTypeMismatchException("Expected a " + clazz.getName() + " value, but got " + this.getClass().getName());
    }
}
