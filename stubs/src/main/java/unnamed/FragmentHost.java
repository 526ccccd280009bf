// Stand-in for androidx.fragment's fragment lookup used by FragmentManager (library internal), compile-level only.
package unnamed;

public class FragmentHost {
    public ViewUpdater findFragment(String who) {
        return null;
    }
}
