// Stand-in for Kotlin's constrained-once Sequence (library internal), compile-level only.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public class FlatIterable {
    public FlatIterable(IteratorWrapper source) {
    }

    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
