package unnamed;

import android.view.View;

import com.pritanor.taptap.TapLabActivity;

/** Clicks of the tap lab: kind 0 ("Remettre à zéro") clears every counter and the cells. */
public final class TapLabClickListener implements View.OnClickListener {
    public final TapLabActivity activity;
    public final int kind;

    public TapLabClickListener(TapLabActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.tapArea.reset();
            activity.refreshStats();
        }
    }
}
