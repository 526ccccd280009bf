// Stand-in for a CBOR library's item header (library internal), compile-level only.
package unnamed;

public class CborHeader {
    public byte majorType;
    public byte additionalInfo;
}
