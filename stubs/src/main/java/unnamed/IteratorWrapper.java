// Stand-in for Kotlin's iterator-backed Sequence (library internal), compile-level only.
package unnamed;

import java.util.Iterator;

public class IteratorWrapper {
    public IteratorWrapper(Iterator iterator) {
    }
}
