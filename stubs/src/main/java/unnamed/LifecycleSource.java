// Stand-in for androidx.lifecycle's LifecycleOwner (library internal), compile-level only.
package unnamed;

public class LifecycleSource {
}
