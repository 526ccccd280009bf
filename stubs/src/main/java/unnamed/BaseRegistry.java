// Stand-in for a library registry base class (library internal), compile-level only.
package unnamed;

public class BaseRegistry {
}
