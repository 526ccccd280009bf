/*
 * Pairs a FragmentManager with a copy-on-write listener list, which can be iterated while it
 * changes, and an active flag that starts false.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public boolean active;
    public final CopyOnWriteArrayList listeners;
    public final FragmentManager owner;

    public ListenerRegistry(FragmentManager fragmentManager) {
        this.owner = fragmentManager;
        this.listeners = new CopyOnWriteArrayList();
        this.active = false;
    }
}
