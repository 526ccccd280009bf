// Stand-in for a play-services SafeParcel internal (parcel reader); compile-level only.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class ParcelReader {
    public static int validateObjectHeader(Parcel p) { return 0; }
    public static void skipUnknownField(Parcel p, int header) {}
    public static void ensureAtEnd(Parcel p, int end) {}
    public static boolean readBoolean(Parcel p, int header) { return false; }
    public static int readInt(Parcel p, int header) { return 0; }
    public static long readLong(Parcel p, int header) { return 0L; }
    public static int readSize(Parcel p, int header) { return 0; }
    public static Bundle createBundle(Parcel p, int header) { return null; }
    public static String createString(Parcel p, int header) { return null; }
    public static Object createParcelable(Parcel p, int header, Parcelable.Creator creator) { return null; }
    public static ArrayList createTypedList(Parcel p, int header, Parcelable.Creator creator) { return null; }
}
