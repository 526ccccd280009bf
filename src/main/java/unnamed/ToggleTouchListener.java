package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pritanor.taptap.TapService;

/**
 * Touches of the bubble's ⠿ grip: they move the whole bubble through its DragTouchListener. A
 * touch while a session runs is also the emergency stop.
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
        // The press still goes to the drag, so a move after the stop starts from where it is.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && svc.isRunning()) {
            svc.cancelPendingTap();
        }
        return panelDrag.onTouch(v, ev);
    }
}
