// Stand-in for a lifecycle-state internal (library); fields are interface constants; compile-level only.
package unnamed;

import android.os.Bundle;

public interface LifecycleState {
    int state = 0;
    Bundle savedState = null;
}
