// Stand-in for play-services' Feature (name, version) (library internal); compile-level only.
package unnamed;

public class ApiFeature {
    public ApiFeature(String name, long version) {}
}
