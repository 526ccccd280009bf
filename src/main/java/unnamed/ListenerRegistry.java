package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public boolean active;
    /**
     * Copy-on-write, so iteration sees a snapshot while listeners change.
     */
    public final CopyOnWriteArrayList listeners;
    public final ClickHandler2 owner;

    public ListenerRegistry(ClickHandler2 clickHandler2) {
        this.owner = clickHandler2;
        this.listeners = new CopyOnWriteArrayList();
        this.active = false;
    }
}
