// Stand-in for androidx.fragment's FragmentManager (library internal), compile-level only.
package unnamed;

import java.util.ArrayDeque;

public class FragmentManager {
    public ArrayDeque pendingResults;
    public ArrayDeque pendingRequests;
    public FragmentStore fragmentStore;
    public FragmentHost host;

    public void setEnabledState(boolean enabled) {
    }
}
