package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable wrapper around one boolean. Equality and hash depend only on value, so two instances
 * with the same flag are interchangeable.
 */
public final class ParcelableBoolean extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new ParcelCreator(10);
    public final boolean value;

    public ParcelableBoolean(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableBoolean)) {
            return false;
        }
        ParcelableBoolean parcelableBoolean = (ParcelableBoolean) obj;
        return this.value == parcelableBoolean.value;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned here must be handed back to finishObjectHeader once every field is written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 takes 4 bytes, written as an int: 1 for true, 0 for false.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
