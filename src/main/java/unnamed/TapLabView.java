package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pritanor.taptap.TapLabActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The measuring area of the tap lab: it records every tap that lands on it (count, times,
 * intervals, press lengths, double taps through the platform's detector, the cells touched, the
 * last position and whether the tap carries the accessibility mark) and asks the screen to show
 * them after each press and release.
 */
public final class TapLabView extends View {
    /** MotionEvent.FLAG_IS_ACCESSIBILITY_EVENT, set on the taps an accessibility service injects. */
    public static final int FLAG_ACCESSIBILITY = 0x800;
    /** Side of a zone cell, in dp. */
    public static final int CELL_DP = 12;

    public final TapLabActivity activity;
    public final GestureDetector detector;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int tapCount;
    public long firstTapTime, lastTapTime;
    public final List<Long> intervals = new ArrayList<>();
    public int pressCount;
    public long totalPressTime;
    public int doubleTapCount;
    public final Set<String> zones = new HashSet<>();
    public float lastX, lastY;
    public boolean lastFromAccessibility;

    public TapLabView(Context context, TapLabActivity activity) {
        super(context);
        this.activity = activity;
        setBackground(UiHelper.createCardBackground(activity, 16));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                doubleTapCount++;
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                long t = ev.getEventTime();
                if (tapCount > 0) intervals.add(t - lastTapTime);
                else firstTapTime = t;
                lastTapTime = t;
                tapCount++;
                lastX = ev.getX();
                lastY = ev.getY();
                int cell = Math.max(1, UiHelper.dpToPx(activity, CELL_DP));
                zones.add((int) (lastX / cell) + "," + (int) (lastY / cell));
                lastFromAccessibility = (ev.getFlags() & FLAG_ACCESSIBILITY) != 0;
                activity.refreshStats();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                pressCount++;
                totalPressTime += ev.getEventTime() - ev.getDownTime();
                activity.refreshStats();
                return true;
            default:
                return true;
        }
    }

    /** Clears every counter (reset). */
    public void reset() {
        tapCount = pressCount = doubleTapCount = 0;
        firstTapTime = lastTapTime = totalPressTime = 0;
        intervals.clear();
        zones.clear();
        lastX = lastY = 0;
        lastFromAccessibility = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tapCount == 0) return;
        // Marks the last tap: gold when it came through accessibility.
        paint.setColor(lastFromAccessibility ? 0xFFFFC940 : 0xFFFE2C55);
        canvas.drawCircle(lastX, lastY, UiHelper.dpToPx(activity, 10), paint);
    }
}
