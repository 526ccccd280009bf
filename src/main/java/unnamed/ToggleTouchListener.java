package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pritanor.taptap.TapService;

/**
 * Touches of the bubble's ⠿ grip: they move the whole bubble through its DragTouchListener. A
 * touch while a session runs is the emergency stop instead.
 */
public final class ToggleTouchListener implements View.OnTouchListener {
    public final TapService svc;
    public final DragTouchListener panelDrag;

    public ToggleTouchListener(TapService svc, DragTouchListener panelDrag) {
        this.svc = svc;
        this.panelDrag = panelDrag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && svc.isRunning()) {
            svc.cancelPendingTap();
            return true;
        }
        return panelDrag.onTouch(v, ev);
    }
}
