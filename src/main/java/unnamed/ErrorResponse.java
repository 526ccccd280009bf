/*
 * Holds an error code, a sub-code and an optional message as a Parcelable value with
 * field-by-field equality. The constructor resolves the raw int into an ErrorCode. toString prints
 * the numeric code and any message. writeToParcel writes the three fields as numbered entries
 * inside one object header, which is opened first and closed last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorResponse extends ParcelableBase {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new ParcelableCreator(24);
    public final ErrorCode errorCode;
    public final String errorMessage;
    public final int subCode;

    /**
     * An int with no matching ErrorCode surfaces as IllegalArgumentException wrapping the
     * UnknownCodeException, so callers see an unchecked error.
     */
    public ErrorResponse(int errorCode, int subCode, String errorMessage) {
        try {
            this.errorCode = ErrorCode.fromValue(errorCode);
            this.errorMessage = errorMessage;
            this.subCode = subCode;
        } catch (UnknownCodeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        // Compares the same three fields that hashCode hashes, so equal objects also produce equal
        // hash codes.
        return UiHelper.equalsNullSafe(this.errorCode, errorResponse.errorCode) && UiHelper.equalsNullSafe(this.errorMessage, errorResponse.errorMessage) && UiHelper.equalsNullSafe(Integer.valueOf(this.subCode), Integer.valueOf(errorResponse.subCode));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, Integer.valueOf(this.subCode)});
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = new ToStringBuilder(getClass().getSimpleName());
        String codeValue = String.valueOf(this.errorCode.value);
        // Append the errorCode entry to the end of the builder's linked entries
        ToStringBuilder entry = new ToStringEntry(8);
        ((ToStringBuilder) builder.next).next = entry;
        // builder.next serves as the tail of the entry chain: the old tail is linked to the new
        // entry first, then the tail moves to it, so later addField calls append after errorCode.
        builder.next = entry;
        entry.value = codeValue;
        entry.name = "errorCode";
        String str = this.errorMessage;
        // A null message is left out of the output, while errorCode always appears as its int
        // value.
        if (str != null) {
            builder.addField(str, "errorMessage");
        }
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2, 3 and 4 carry errorCode, errorMessage and subCode. The start position
        // returned here must be passed to finishObjectHeader after every field is written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        int codeValue = this.errorCode.value;
        // Each int field is a header with its id and a size of 4 bytes, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(codeValue);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.subCode);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
