// Stand-in for a play-services client internal (connection listener); compile-level only.
package unnamed;

public interface ConnectionListener {
}
