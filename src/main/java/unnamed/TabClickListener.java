package unnamed;

import android.view.View;

import com.pritanor.taptap.AccountActivity;

public final class TabClickListener implements View.OnClickListener {
    public final AccountActivity activity;
    public final int tabIndex;

    public TabClickListener(AccountActivity activity, int i) {
        this.activity = activity;
        this.tabIndex = i;
    }

    @Override
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        int i = accountActivity.mode;
        int i2 = this.tabIndex;
        // Tapping the tab already shown does nothing.
        if (i == i2) {
            return;
        }
        // Inputs are saved before the mode changes. The message is hidden (8 is View.GONE) and the
        // form is redrawn.
        accountActivity.saveInputs();
        accountActivity.mode = i2;
        accountActivity.messageView.setVisibility(8);
        accountActivity.showAuthForm();
    }
}
