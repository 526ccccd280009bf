// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

public class BooleanHolder {
    public BooleanHolder(boolean value) {}
}
