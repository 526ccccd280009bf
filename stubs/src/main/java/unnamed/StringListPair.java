// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

import java.util.ArrayList;

public class StringListPair {
    public StringListPair(ArrayList<String> values, String text) {}
}
