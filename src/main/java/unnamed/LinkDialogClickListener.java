/*
 * Opens a promo's link URL with any app that handles a VIEW intent and then dismisses the dialog,
 * if one was given.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritanor.taptap.MainActivity;

public final class LinkDialogClickListener implements View.OnClickListener {
    public final Promo link;
    public final MainActivity activity;
    public final Dialog dialog;

    public LinkDialogClickListener(MainActivity mainActivity, Promo promo, Dialog dialog) {
        this.activity = mainActivity;
        this.link = promo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Any failure, such as having no app for the URL, is ignored so that the dialog is
            // still dismissed.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.link.linkUrl)));
        } catch (Exception unused) {
        }
        Dialog dialog = this.dialog;
        // The dialog may be null, in which case only the link opens.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
