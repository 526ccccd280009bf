// Stand-in for a play-services SafeParcel writer / Kotlin intrinsics helper (library internal); compile-level only.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    /** App state, not library: set while a checkout runs (read by ClickHandler, cleared by LicenseTask). */
    public static volatile boolean checkoutInProgress;

    public ParcelWriter() {}
    public static int beginHeader(Parcel p, int id) { return 0; }
    public static void writeHeader(Parcel p, int id, int size) {}
    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {}
    public static void finishHeader(Parcel p, int start) {}
    public static void writeTag(Parcel p, int id, int size) {}
    public static void writeString(Parcel p, int id, String value) {}
    public static void endHeader(Parcel p, int start) {}
    public static int beginObjectHeader(Parcel p, int id) { return 0; }
    public static void finishObjectHeader(Parcel p, int start) {}
    public static void checkNotNullValue(Object value, String name) {}
    public static void checkNotNull(Object value) {}
    public static boolean areEqual(Object a, Object b) { return false; }
    public static void checkNotNullExpressionValue(Object value, String expression) {}
    public static void checkNotNullParameter(Object value, String name) {}
    public static void requireNotNull(Object value, String name) {}
    public static void reportException(Throwable t) {}
}
