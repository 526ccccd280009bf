// Stand-in for play-services' Feature (library internal); compile-level only.
package unnamed;

public class Feature {
}
