package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;

/**
 * Passes the gesture outcome to the pending request's ConnectionState. Cancel and completion
 * differ only in the final flag.
 */
public final class GestureCallbackAdapter extends AccessibilityService.GestureResultCallback {
    public final GestureRequest pending;

    public GestureCallbackAdapter(GestureRequest gestureRequest) {
        this.pending = gestureRequest;
    }

    /**
     * A cancelled gesture reports false.
     */
    @Override // android.accessibilityservice.AccessibilityService.GestureResultCallback
    public final void onCancelled(GestureDescription gestureDescription) {
        GestureRequest gestureRequest = this.pending;
        ((ConnectionState) gestureRequest.engine).onGestureResult(gestureRequest.scope, (ActionHolder) gestureRequest.quota, gestureRequest.tap, false);
    }

    /**
     * A completed gesture reports true.
     */
    @Override // android.accessibilityservice.AccessibilityService.GestureResultCallback
    public final void onCompleted(GestureDescription gestureDescription) {
        GestureRequest gestureRequest = this.pending;
        ((ConnectionState) gestureRequest.engine).onGestureResult(gestureRequest.scope, (ActionHolder) gestureRequest.quota, gestureRequest.tap, true);
    }
}
