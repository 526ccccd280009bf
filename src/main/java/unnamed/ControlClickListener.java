package unnamed;

import android.view.View;

import com.pritanor.taptap.TapService;

/**
 * Clicks of the bubble's buttons: action 0 ▶/■ starts or stops the session, 1 + adds a point,
 * 2 − removes the last one (the first always stays), 3 ✕ closes the bubble. + and − first stop a
 * running session, whose points are a snapshot.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final TapService svc;
    public final int action;

    public ControlClickListener(TapService svc, int action) {
        this.svc = svc;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (svc.isRunning()) svc.cancelPendingTap();
                else svc.startSession();
                return;
            case 1:
                if (svc.isRunning()) svc.cancelPendingTap();
                svc.addNextTarget();
                return;
            case 2: {
                if (svc.isRunning()) svc.cancelPendingTap();
                int last = svc.targetViews.size() - 1;
                if (last < 1) return;
                try {
                    svc.windowManager.removeView(svc.targetViews.get(last));
                } catch (Exception ignored) {
                }
                svc.targetViews.remove(last);
                svc.targetParams.remove(last);
                svc.saveTargets();
                return;
            }
            case 3:
                svc.clearOverlays();
                return;
            default:
        }
    }
}
