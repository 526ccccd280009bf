/*
 * Forwards a cancel event to the owning CancelableDialogFragment, handing it the fragment's own
 * dialog field rather than the DialogInterface argument.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CancelableDialogFragment dialogFragment;

    public DialogCancelListener(CancelableDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelableDialogFragment cancelableDialogFragment = this.dialogFragment;
        Dialog dialog = cancelableDialogFragment.dialog;
        // The callback is skipped while the fragment holds no dialog, so the fragment's onCancel
        // is not called with null.
        if (dialog != null) {
            cancelableDialogFragment.onCancel(dialog);
        }
    }
}
