/*
 * Holds the timing of a fade and maps a clock time to a value between 0 and 1. Before startTime
 * the value is 0. Until fadeOutStartTime it ramps over fadeInDuration and is capped at 0.5, so
 * with startTime 0, a 1000 ms fade-in and now 500 it is 0.25. A negative fadeOutStartTime disables
 * the second phase.
 */
package unnamed;

public final class FadeAnimator {
    public long startTime;
    public int fadeInDuration;
    public float peakAlpha;
    public long fadeOutStartTime;
    public int fadeOutDuration;
    public float endAlpha;
    public long startDelay;
    public float startAlpha;
    public int repeatCount;
    // The list auto-scroll step (ActionRunnable 0) reads the ramp-down under these names.
    public long stopTime;
    public float stopValue;
    public int rampDownDuration;

    public final float alphaAt(long now) {
        if(now < this.startTime) {
            return 0.0F;
        } else {
            long outStart = this.fadeOutStartTime;
            if(outStart >= 0L && now >= outStart) {
                float diff = this.endAlpha;
                float t = now - this.fadeOutStartTime;
                t /= this.fadeOutDuration;
                t = ScrollAnimator.clamp(t, 0.0F, 1.0F);
                // The second phase runs from 1 − endAlpha at t=0 to 1 at t=1; with endAlpha 0.5
                // that is 0.5 to 1.
                return t * diff + (1.0F - diff);
            } else {
                return ScrollAnimator.clamp((float)(now - this.startTime) / this.fadeInDuration, 0.0F, 1.0F) * 0.5F;
            }
        }
    }
}
