/*
 * Wraps a long as a CBOR integer value. Non-negative and negative numbers get different types, and
 * the type drives ordering and hashing.
 */
package unnamed;

import java.util.Arrays;

public final class CborInteger extends Value {
    public final long value;

    public CborInteger(long value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return Value.getMajorType(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int compareTo(Object obj) {
        Value value = (Value) obj;
        if (getType() != value.getType()) {
            return getType() - value.getType();
        }
        long abs = Math.abs(this.value);
        long abs2 = Math.abs(((CborInteger) value).value);
        if (abs < abs2) {
            return -1;
        }
        return abs > abs2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CborInteger.class == obj.getClass()) {
            return this.value == ((CborInteger) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(getType()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
