// Stand-in for a library parcelable (MultiParcelCreator product); compile-level only.
package unnamed;

public class EmptyParcelable {
    public EmptyParcelable() {}
}
