// Stand-in for a library ToStringHelper value holder (library internal), compile-level only.
package unnamed;

public class ToStringEntry extends ToStringBuilder {
    public ToStringEntry(int kind) {
        super((String) null);
    }
}
