// Stand-in for play-services' IAccountAccessor (library internal); compile-level only.
package unnamed;

public interface AccountBinder {
}
