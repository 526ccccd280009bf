// Stand-in for play-services' SignInResponse (library internal); compile-level only.
package unnamed;

public class ParcelableTriple {
    public ParcelableResult result;
    public ParcelableFlag flag;
    public ParcelableTriple(int version, ParcelableResult result, ParcelableFlag flag) {
        this.result = result;
        this.flag = flag;
    }
}
