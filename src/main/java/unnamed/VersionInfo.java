/*
 * Immutable parcelable record holding three int version fields, a start and end time, a label, a
 * description, flags and a priority. writeToParcel writes each field under its own numeric tag,
 * from 1 to 9 in declaration order, between beginHeader and endHeader. CREATOR is the
 * Parcelable.Creator that Android looks up for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator(0);
    public final int versionCode;
    public final int minVersion;
    public final int maxVersion;
    public final long startTime;
    public final long endTime;
    public final String label;
    public final String description;
    public final int flags;
    public final int priority;

    public VersionInfo(int versionCode, int minVersion, int maxVersion, long startTime, long endTime, String label, String description, int flags, int priority) {
        this.versionCode = versionCode;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.description = description;
        this.flags = flags;
        this.priority = priority;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int bias) {
        // The position that beginHeader returns must be passed to endHeader, so every field write
        // has to sit between those two calls.
        int position = ParcelWriter.beginHeader(parcel, 20293);
        // The second writeTag argument is 4 before each int and 8 before each long; the two
        // strings go through writeString with their own tags.
        ParcelWriter.writeTag(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.minVersion);
        ParcelWriter.writeTag(parcel, 3, 4);
        parcel.writeInt(this.maxVersion);
        ParcelWriter.writeTag(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeTag(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeString(parcel, 7, this.description);
        ParcelWriter.writeTag(parcel, 8, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeTag(parcel, 9, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.endHeader(parcel, position);
    }
}
