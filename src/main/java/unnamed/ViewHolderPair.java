/*
 * Immutable holder pairing a MenuComponent and a MenuModel with int flags, all set once by the
 * constructor.
 */
package unnamed;

public final class ViewHolderPair {
    public final MenuComponent presenter;
    public final int flags;
    public final MenuModel menu;

    public ViewHolderPair(final MenuComponent presenter, final MenuModel menu, final int flags) {
        super();
        this.presenter = presenter;
        this.menu = menu;
        this.flags = flags;
    }
}
