// Stand-in for a CBOR library's key/value pair (library internal), compile-level only.
package unnamed;

public class TaggedPair {
    public Object first;
    public Object second;

    public TaggedPair(Object first, Object second, int tag, boolean flag) {
        this.first = first;
        this.second = second;
    }
}
