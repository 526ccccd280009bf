// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import java.util.ArrayList;

public class IntListHolder {
    public IntListHolder(int value, ArrayList items) {}
}
