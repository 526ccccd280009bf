// Stand-in for play-services' ClientSettings (library internal); compile-level only.
package unnamed;

public class ClientSettings {
}
