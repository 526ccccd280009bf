// Stand-in for androidx.fragment's FragmentStore (library internal), compile-level only.
package unnamed;

public class FragmentStore {
    public ViewUpdater findFragment(String who) {
        return null;
    }
}
