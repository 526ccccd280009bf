// Stand-in for a play-services client internal (default result value); compile-level only.
package unnamed;

public class O8 {
    public O8(int a, boolean b, boolean c, int d, int e) {}
}
