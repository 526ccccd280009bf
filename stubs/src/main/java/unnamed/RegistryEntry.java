// Stand-in for a library registry's entry (library internal), compile-level only.
package unnamed;

public class RegistryEntry {
}
