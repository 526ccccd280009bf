// Stand-in for a library registry's settings (library internal), compile-level only.
package unnamed;

public class RegistrySettings {
}
