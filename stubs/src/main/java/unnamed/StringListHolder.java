// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import java.util.ArrayList;

public class StringListHolder {
    public String title;
    public int flags;
    public ArrayList values, labels, strings, extras, entries;
    public ParcelableTag[] tags;
    public StringListHolder() {}
}
