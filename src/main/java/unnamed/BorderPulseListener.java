package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

/** Pulses an input field's border between two stroke widths (UiHelper.animateInputBorder). */
public final class BorderPulseListener implements ValueAnimator.AnimatorUpdateListener {
    public final GradientDrawable drawable;
    public final int minStroke, maxStroke;

    public BorderPulseListener(GradientDrawable drawable, int minStroke, int maxStroke) {
        this.drawable = drawable;
        this.minStroke = minStroke;
        this.maxStroke = maxStroke;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = (Float) animator.getAnimatedValue();
        // Same colour as the stroke animateInputBorder sets first.
        drawable.setStroke(minStroke + Math.round((maxStroke - minStroke) * fraction), -13665281);
    }
}
