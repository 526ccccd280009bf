// Stand-in for Guava's ImmutableList (library internal), compile-level only.
package unnamed;

import java.util.AbstractList;

public abstract class EntrySetView extends AbstractList {
}
