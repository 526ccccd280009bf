package unnamed;

import com.pritanor.taptap.MainActivity;

/**
 * Callback from a worker thread to the main screen: run() only posts ActionRunnable kind 10
 * (account sync turned Premium on), 11 (licence refreshed or sync without Premium) or 12 (promos
 * cached) to the UI thread, where it re-renders the screen.
 */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new ActionRunnable(this, kind));
    }
}
