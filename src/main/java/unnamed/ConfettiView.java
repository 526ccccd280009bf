/*
 * Draws a burst of 90 confetti rectangles for a single frame, computed from the public
 * per-particle arrays and the progress value. onDraw only reads these fields, and it draws nothing
 * while progress is outside [0, 1).
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class ConfettiView extends View {
    public final int[] particleColors = new int[90];
    public final float[] startRotation = new float[90];
    public final float[] rotationSpeed = new float[90];
    public final float[] particleSize = new float[90];
    public final float[] startX = new float[90];
    public final float[] startY = new float[90];
    public final float[] speedX = new float[90];
    public final float[] speedY = new float[90];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress = -1.0f;

    public ConfettiView(Activity activity) {
        super(activity);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float current = this.progress;
        // Draws only while the animation progress is within [0, 1).
        if (!(current < 0.0f) && !(current >= 1.0f)) {
            // Scales progress so that the whole animation spans 2.2 time units.
            float time = current * 2.2f;
            // Sets gravity at 1500 density-independent units, converted to pixels; at density 2 it
            // is 3000.
            float gravity = getResources().getDisplayMetrics().density * 1500.0f;
            Paint paint = this.paint;
            // Opacity stays full until progress reaches 0.6 and then falls linearly; for example,
            // progress 0.8 gives 0.5 and an alpha of 127.
            paint.setAlpha((int) (Math.min(1.0f, (1.0f - this.progress) * 2.5f) * 255.0f));
            for (int i = 0; i < 90; i++) {
                float x = (this.speedX[i] * time * 0.55f) + this.startX[i];
                // The y position adds a downward drop of 0.5·g·t², damped by the same 0.55 factor
                // as the horizontal motion.
                float y = 0.5f * gravity * time * time * 0.55f + ((this.speedY[i] * time * 0.55f) + this.startY[i]);
                // Saving and restoring keeps each particle's translate and rotate from building up
                // across the loop.
                canvas.save();
                canvas.translate(x, y);
                canvas.rotate((this.rotationSpeed[i] * time) + this.startRotation[i]);
                paint.setColor(this.particleColors[i]);
                // The alpha is applied again because setColor replaces it with the colour's own
                // alpha.
                paint.setAlpha((int) (Math.min(1.0f, (1.0f - this.progress) * 2.5f) * 255.0f));
                float size = this.particleSize[i];
                // The rectangle is size wide and size/2 tall and centred on the origin, so each
                // particle spins about its middle.
                canvas.drawRect((-size) / 2.0f, (-size) / 4.0f, size / 2.0f, size / 4.0f, paint);
                canvas.restore();
            }
        }
    }
}
