/*
 * Feeds TapLabActivity's tap area hand-built touch events with chosen times and positions, then
 * reads its statistics from the activity's view fields. Each tap is a down and an up sharing one
 * down time, so press lengths and gaps between taps are known in advance; a fresh activity is
 * built before each test.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Translations;

/** The tap lab as Robolectric starts it, fed with taps of known times and positions. */
@RunWith(RobolectricTestRunner.class)
public class TapLabActivityTest {
    private TapLabActivity lab;

    @Before
    public void open() {
        lab = Robolectric.buildActivity(TapLabActivity.class).setup().get();
    }

    /** A press at (x, y) from down to up (ms); flags 0x800 is the accessibility mark. */
    private void tap(long down, long up, float x, float y, int flags) {
        send(down, down, MotionEvent.ACTION_DOWN, x, y, flags);
        send(down, up, MotionEvent.ACTION_UP, x, y, flags);
    }

    /**
     * Builds a one-finger touchscreen event with pressure and size 1, dispatches it straight to
     * the tap area and recycles it, since obtain takes events from a shared pool.
     */
    private void send(long down, long at, int action, float x, float y, int flags) {
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties()};
        pp[0].id = 0;
        pp[0].toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords()};
        pc[0].x = x;
        pc[0].y = y;
        pc[0].pressure = 1;
        pc[0].size = 1;
        MotionEvent ev = MotionEvent.obtain(down, at, action, 1, pp, pc, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, flags);
        lab.tapArea.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private String text(TextView v) {
        return v.getText().toString();
    }

    private TextView find(View v, String label) {
        if (v instanceof TextView && label.equals(text((TextView) v))) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), label);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void tapsGiveCountCadenceIntervalPressAndLastPosition() {
        // Downs at 1000, 1500 and 2000 give 500 ms intervals and 2.0 taps per second; presses of
        // 40, 30 and 50 ms average the 40 ms shown; three distinct spots count as three zones.
        tap(1000, 1040, 100, 200, 0);
        tap(1500, 1530, 150, 200, 0);
        tap(2000, 2050, 300.6f, 45.2f, 0);
        assertEquals("3", text(lab.tapCountView));
        assertEquals(String.format(Locale.getDefault(), "%.1f /s", 2.0), text(lab.cadenceView));
        assertEquals(Translations.format("%s ms", 500), text(lab.intervalView));
        assertEquals(Translations.format("%s ms", 40), text(lab.pressView));
        // The last position is rounded: 300.6 and 45.2 show as 301 and 45.
        assertEquals("(301, 45)", text(lab.lastTapView));
        assertEquals("3", text(lab.zonesView));
        assertEquals("0", text(lab.doubleTapView));
        assertEquals(Translations.translate("non"), text(lab.accessibilityView));

        // Two quick taps at one spot (100 ms apart) are a double tap; the mark shows on injected taps.
        tap(3000, 3040, 300, 45, 0);
        tap(3140, 3180, 300, 45, 0x800);
        assertEquals("1", text(lab.doubleTapView));
        assertEquals(Translations.translate("oui"), text(lab.accessibilityView));
    }

    @Test
    public void resetBringsEveryCellBack() {
        // The first tap carries the mark, so the cells hold non-default values before the reset.
        tap(1000, 1040, 100, 200, 0x800);
        tap(1100, 1140, 100, 200, 0);
        TextView reset = find(lab.getWindow().getDecorView(), Translations.translate("Remettre à zéro"));
        assertNotNull(reset);
        reset.performClick();
        assertEquals("0", text(lab.tapCountView));
        assertEquals("0", text(lab.doubleTapView));
        assertEquals("0", text(lab.zonesView));
        for (TextView v : new TextView[]{lab.cadenceView, lab.intervalView, lab.pressView,
                lab.lastTapView, lab.accessibilityView}) {
            assertEquals("—", text(v));
        }
        // Counting starts again from nothing.
        tap(5000, 5030, 10, 10, 0);
        assertEquals("1", text(lab.tapCountView));
        // A lone tap after the reset has no interval, so the earlier taps' times were cleared too.
        assertEquals("—", text(lab.intervalView));
    }

    @Test
    public void journalFollowsTheServiceLogEverySecond() {
        // nanoTime makes the line unique, so text logged by earlier tests cannot satisfy the
        // check.
        String line = "lab journal " + System.nanoTime();
        TapService.logEvent(line);
        // The journal is not copied at once; 1000 ms of main looper time lets its refresh run.
        assertFalse(text(lab.debugView).contains(line));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(text(lab.debugView).contains(line));
    }
}
