package unnamed;

/**
 * Immutable holder tying a presenter to its menu and flags.
 */
public final class ViewHolderPair {
    public final MenuComponent presenter;
    public final int flags;
    public final MenuModel menu;

    public ViewHolderPair(final MenuComponent invoke, final MenuModel menu, final int flags) {
        super();
        // The constructor argument named invoke is stored as presenter.
        this.presenter = invoke;
        this.menu = menu;
        this.flags = flags;
    }
}
