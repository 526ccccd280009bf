// Stand-in for a play-services client internal (request parcelable); compile-level only.
package unnamed;

import android.os.Parcel;

public class ApiRequest {
    public void writeToParcel(Parcel out, int flags) {}
}
