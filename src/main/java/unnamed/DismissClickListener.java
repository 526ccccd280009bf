package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog: the promo dialog's "✕" (kind 0) and "Fermer" (kind 1), the Premium dialog's
 * button (kind 2). The kinds only tell the call sites apart.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) dialog.dismiss();
    }
}
