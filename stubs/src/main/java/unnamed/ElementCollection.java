// Stand-in for Guava's ImmutableCollection (library internal), compile-level only.
package unnamed;

import java.util.Iterator;

public interface ElementCollection {
    Iterator iterator();
}
