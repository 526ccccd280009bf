// Stand-in for a lifecycle-state internal (library, support host); compile-level only.
package unnamed;

import android.os.Bundle;

public class SupportLifecycleState {
    public int state;
    public Bundle savedState;
}
