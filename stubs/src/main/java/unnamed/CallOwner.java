// Stand-in for a play-services client internal (call owner); compile-level only.
package unnamed;

public class CallOwner {
}
