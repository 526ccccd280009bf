/*
 * Draws a one-colour glyph picked by its type number, centred in the largest square that fits the
 * view. onDraw finds that square and moves the origin to its corner, and drawGlyph scales the
 * 24-unit grid to it, then sets the paint's style and stroke width for the glyph before drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Small line icon in one colour, drawn on a 24-unit grid scaled to the view. Types: 0 clock,
 * 1 calendar, 2 star, 3 diamond, 4 infinity, 5 key, 6 check, 7 back arrow, 8 crown, 9 phone,
 * 10 person; any other type is a dot.
 */
public final class CrownIcon extends View {
    public final int type;
    /**
     * Only colour, caps and joins are set once here; drawGlyph overwrites style and stroke width
     * on every call and leaves the last glyph's values in the paint.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrownIcon(Context context, int type, int color) {
        super(context);
        this.type = type;
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The glyph is square, so the smaller side wins: a 48 × 32 view gives size 32 and a shift
        // of 8 to the right and 0 down.
        float size = Math.min(getWidth(), getHeight());
        canvas.save();
        canvas.translate((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        drawGlyph(canvas, paint, type, size);
        canvas.restore();
    }

    /** Draws glyph type in a size × size square at the canvas origin, in the paint's colour. */
    public static void drawGlyph(Canvas canvas, Paint paint, int type, float size) {
        canvas.save();
        // Stroke widths scale with the canvas too: at size 48 the factor is 2, so the 2.2 default
        // becomes 4.4 pixels.
        canvas.scale(size / 24f, size / 24f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.2f);
        // Cases draw circles and rectangles at once and collect lines in p, which is drawn once
        // after the switch; cases 9 and the default leave it empty.
        Path p = new Path();
        switch (type) {
            case 0:
                canvas.drawCircle(12, 12, 9, paint);
                p.moveTo(12, 7); p.lineTo(12, 12); p.lineTo(15.5f, 14);
                break;
            case 1:
                canvas.drawRoundRect(new RectF(3.5f, 5, 20.5f, 20.5f), 2.5f, 2.5f, paint);
                p.moveTo(3.5f, 10); p.lineTo(20.5f, 10);
                p.moveTo(8, 3); p.lineTo(8, 6.5f); p.moveTo(16, 3); p.lineTo(16, 6.5f);
                break;
            case 2:
                for (int i = 0; i < 10; i++) {
                    // Ten vertices at 36° steps from the top, even ones at radius 9.5 and odd ones
                    // at 4; i = 0 gives (12, 3.3). The centre sits at 12.8, which lowers the star.
                    double a = Math.PI * (i / 5.0 - 0.5);
                    float r = i % 2 == 0 ? 9.5f : 4f;
                    float x = 12 + (float) (r * Math.cos(a)), y = 12.8f + (float) (r * Math.sin(a));
                    if (i == 0) p.moveTo(x, y); else p.lineTo(x, y);
                }
                p.close();
                // Set after the outline is built, so the fill applies to drawPath below.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1f);
                break;
            case 3:
                p.moveTo(7, 4); p.lineTo(17, 4); p.lineTo(21.5f, 9.5f); p.lineTo(12, 21); p.lineTo(2.5f, 9.5f); p.close();
                p.moveTo(2.5f, 9.5f); p.lineTo(21.5f, 9.5f);
                p.moveTo(9, 4); p.lineTo(12, 21); p.lineTo(15, 4);
                paint.setStrokeWidth(1.8f);
                break;
            case 4:
                p.moveTo(12, 12);
                p.cubicTo(15, 6.5f, 21.5f, 7, 21.5f, 12); p.cubicTo(21.5f, 17, 15, 17.5f, 12, 12);
                p.cubicTo(9, 6.5f, 2.5f, 7, 2.5f, 12); p.cubicTo(2.5f, 17, 9, 17.5f, 12, 12);
                break;
            case 5:
                canvas.drawCircle(8, 12, 4.5f, paint);
                p.moveTo(12.5f, 12); p.lineTo(21, 12); p.lineTo(21, 15.5f); p.moveTo(17.5f, 12); p.lineTo(17.5f, 15);
                break;
            case 6:
                p.moveTo(4.5f, 12.5f); p.lineTo(9.5f, 17.5f); p.lineTo(19.5f, 6.5f);
                paint.setStrokeWidth(2.6f);
                break;
            case 7:
                p.moveTo(20, 12); p.lineTo(4.5f, 12); p.moveTo(11, 5); p.lineTo(4, 12); p.lineTo(11, 19);
                break;
            case 8:
                p.moveTo(3, 7.5f); p.lineTo(7.5f, 12); p.lineTo(12, 4.5f); p.lineTo(16.5f, 12); p.lineTo(21, 7.5f);
                p.lineTo(19, 18); p.lineTo(5, 18); p.close();
                // Set before the base band, so the band and the crown path are both filled.
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.5f);
                canvas.drawRect(5, 19.5f, 19, 21, paint);
                break;
            case 9:
                canvas.drawRoundRect(new RectF(6.5f, 2.5f, 17.5f, 21.5f), 2.5f, 2.5f, paint);
                // The body was already stroked; the fill is only for the button dot.
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(12, 18.2f, 1.2f, paint);
                break;
            case 10:
                canvas.drawCircle(12, 8, 4, paint);
                p.moveTo(4, 21); p.cubicTo(4, 14.5f, 20, 14.5f, 20, 21);
                break;
            default:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(12, 12, 5, paint);
        }
        // Runs after any shape drawn inside the switch, with whatever style the case left set.
        canvas.drawPath(p, paint);
        canvas.restore();
    }
}
