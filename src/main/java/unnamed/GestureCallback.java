package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

import com.pritanor.taptap.TapService;

/**
 * Result of the setup test's tap. Either way the service is idle again. A cancelled tap ends the
 * test at once; a completed one only after a short grace, so that the touch it made reaches the
 * test zone first. The box makes sure onDone runs once.
 */
public final class GestureCallback extends AccessibilityService.GestureResultCallback implements Runnable {
    public final TapService service;
    public final ResultBox box;
    public final Runnable onDone;

    public GestureCallback(TapService service, ResultBox box, Runnable onDone) {
        this.service = service;
        this.box = box;
        this.onDone = onDone;
    }

    @Override
    public final void onCompleted(GestureDescription gestureDescription) {
        service.setIdle(true);
        service.mainHandler.postDelayed(this, 300L);
    }

    @Override
    public final void onCancelled(GestureDescription gestureDescription) {
        service.setIdle(true);
        run();
    }

    @Override
    public final void run() {
        if (box.done) return;
        box.done = true;
        onDone.run();
    }
}
