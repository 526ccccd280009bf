/*
 * Releasable over a ViewUpdater; release only calls getClass on it, which throws
 * NullPointerException when the source is null.
 */
package unnamed;

public final class WrapperHolder implements Releasable {
    public final ViewUpdater source;

    public WrapperHolder(ViewUpdater updater) {
        this.source = updater;
    }

    @Override
    public final void release() {
        ViewUpdater val = this.source;
        val.getClass();
    }
}
