// Stand-in for androidx.lifecycle's Observer / ActivityResultCallback roles (library internal), compile-level only.
package unnamed;

public interface ValueObserver {
    void onChanged(Object value);

    void onActivityResult(Object result);
}
