// Stand-in for a play-services result callback interface (library internal), compile-level only.
package unnamed;

public interface ResultCallback {
    default void onResult(Object result) {
    }
}
