package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Runs an animator only while its view is attached to a window (kind 2: the input border). */
public final class AnimatorAttachListener implements View.OnAttachStateChangeListener {
    public final ValueAnimator animator;
    public final int kind;

    public AnimatorAttachListener(ValueAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        animator.start();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        animator.cancel();
    }
}
