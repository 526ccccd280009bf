package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Starts two animators when the one it listens to ends (the badge's ring and shine after its pop). */
public final class AnimatorChain extends AnimatorListenerAdapter {
    public final ValueAnimator first, second;

    public AnimatorChain(ValueAnimator first, ValueAnimator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        first.start();
        second.start();
    }
}
