package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * One frame of the Premium celebration: kinds 0, 1 and 2 drive the badge's pop, ring and shine,
 * kind 3 the confetti's progress (1 ends its drawing).
 */
public final class AnimationStep implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final int kind;

    public AnimationStep(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        switch (kind) {
            case 0: ((PremiumBadgeView) target).pop = value; break;
            case 1: ((PremiumBadgeView) target).ring = value; break;
            case 2: ((PremiumBadgeView) target).shine = value; break;
            default: ((ConfettiView) target).progress = value;
        }
        target.invalidate();
    }
}
