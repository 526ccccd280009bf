package unnamed;

import com.pritanor.taptap.SetupActivity;

/**
 * Delayed work of the setup screen. Kind 0 is the live test's timeout: it fails a test still
 * running and does nothing otherwise, so it may run several times. Kind 1 is the live status
 * refresh, which posts itself again while the screen is resumed.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final SetupActivity activity;

    public DelayedTask(SetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SetupActivity a = this.activity;
        if (this.kind == 0) {
            a.handler.removeCallbacks(this);
            // A passed test, or none running, keeps its outcome.
            if (!a.testRunning || a.testPassed) return;
            a.testRunning = false;
            a.testFailed = true;
            a.updateTestUi();
            return;
        }
        // Both updates skip their work while the flags are unchanged.
        a.updateStatus();
        a.updateTestUi();
        a.handler.postDelayed(this, 1000L);
    }
}
