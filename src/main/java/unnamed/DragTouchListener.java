/*
 * Moves an overlay window with the finger: the raw screen offset since the press is added to the
 * position saved at the press, clamped by the service and applied to the window. Releasing saves
 * the points.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.pritanor.taptap.TapService;

/** Drags an overlay view (a target point or the bubble) and saves the points when released. */
public final class DragTouchListener implements View.OnTouchListener {
    public final TapService svc;
    public final View view;
    public final WindowManager.LayoutParams params;
    public float downRawX, downRawY;
    public int startX, startY;

    public DragTouchListener(TapService svc, View view, WindowManager.LayoutParams params) {
        this.svc = svc;
        this.view = view;
        this.params = params;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are needed because the view moves under the finger, so
                // view-relative ones would shift with each layout update.
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startX = params.x;
                startY = params.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: pressed at raw x 100 with params.x 40, finger now at 130, so x becomes
                // 70.
                params.x = startX + Math.round(ev.getRawX() - downRawX);
                params.y = startY + Math.round(ev.getRawY() - downRawY);
                svc.clampToScreen(view, params);
                try {
                    svc.windowManager.updateViewLayout(view, params);
                } catch (Exception ignored) {
                }
                break;
            case MotionEvent.ACTION_UP:
                svc.saveTargets();
                break;
            default:
        }
        // Consuming every event keeps MOVE and UP coming to this listener.
        return true;
    }
}
