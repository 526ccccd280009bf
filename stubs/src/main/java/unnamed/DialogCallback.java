// Stand-in for a play-services connection-manager internal (dialog callback); compile-level only.
package unnamed;

import android.app.Dialog;

public class DialogCallback {
    public DialogCallback(Object owner, Dialog dialog, int kind) {}
}
