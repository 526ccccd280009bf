/*
 * Switches the account screen between form modes when a tab is clicked, using the tab index as the
 * new mode.
 */
package unnamed;

import android.view.View;

import com.pritanor.taptap.AccountActivity;

public final class TabClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int tabIndex;

    public TabClickListener(AccountActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        int currentMode = accountActivity.mode;
        int tabIndex = this.tabIndex;
        // Clicking the tab already shown returns early, so inputs are not resaved, any visible
        // message stays, and the form is not redrawn.
        if (currentMode == tabIndex) {
            return;
        }
        // Inputs are saved before the mode changes. The message is hidden and the form is redrawn.
        accountActivity.saveInputs();
        accountActivity.mode = tabIndex;
        accountActivity.messageView.setVisibility(View.GONE);
        accountActivity.showAuthForm();
    }
}
