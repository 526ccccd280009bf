// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import android.os.Parcelable;

public class NamedStringHolder {
    public static final Parcelable.Creator CREATOR = null;
    public String name;
    public int index;
    public String who;
    public int requestCode;
    public NamedStringHolder() {}
}
