package unnamed;

import android.window.OnBackInvokedCallback;

import com.pritanor.taptap.SetupActivity;

/**
 * Back gesture of the setup screen on API 33+: passes it to the screen's own back handling.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final SetupActivity activity;

    public BackCallback(SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        this.activity.onBackPressed();
    }
}
