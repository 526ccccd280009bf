// Stand-in for Guava's ImmutableSet (library internal), compile-level only.
package unnamed;

import java.util.AbstractSet;

public abstract class AbstractMapEntrySet extends AbstractSet implements ElementCollection {
}
