// Stand-in for androidx.fragment's DialogFragment (library internal), compile-level only.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class CancelableDialogFragment {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;

    public void onCancel(DialogInterface dialog) {
    }
}
