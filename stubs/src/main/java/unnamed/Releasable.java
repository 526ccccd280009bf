// Stand-in for androidx's cancellable/closeable role (library internal), compile-level only.
package unnamed;

public interface Releasable {
    void release();
}
