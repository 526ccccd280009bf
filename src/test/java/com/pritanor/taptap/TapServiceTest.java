/*
 * Drives TapService under Robolectric the way the system does, then checks the taps it sends, its
 * log lines, toasts and overlay windows. Each test begins from a freshly created service that is
 * connected and has its control bubble shown, and each test ends by destroying that service.
 * Dispatched gestures are read from the service's shadow and answered by hand through their
 * callbacks. idle() moves the main looper's clock so that scheduled taps fire. The log buffer is
 * static and outlives each service, so connect() empties it and lastLog() then sees only the
 * current test's lines.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;
import unnamed.FreeTapQuota;
import unnamed.LicenseManager;
import unnamed.SessionStats;
import unnamed.Translations;
import unnamed.UiHelper;

/** The accessibility service as the system runs it: connected, bubble shown, ▶ pressed. */
@RunWith(RobolectricTestRunner.class)
public class TapServiceTest {
    private TapService svc;

    /**
     * Started once for the class, before connect() builds the first service.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        LicenseServerStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @Before
    public void connect() {
        // Cleared under the same lock that lastLog() takes to read it.
        synchronized (TapService.logBuffer) {
            TapService.logBuffer.clear();
        }
        // The service is created, connected and then shows its bubble, in that order, so
        // playButton, controlPanel and the point lists exist before each test uses them.
        svc = Robolectric.buildService(TapService.class).create().get();
        svc.onServiceConnected();
        svc.showControlPanel();
    }

    @After
    public void disconnect() {
        svc.onDestroy();
    }

    private List<GestureDispatch> gestures() {
        return shadowOf(svc).getGesturesDispatched();
    }

    private String lastLog() {
        synchronized (TapService.logBuffer) {
            return TapService.logBuffer.peekLast();
        }
    }

    private List<View> overlays() {
        // These are the windows the service has added through its WindowManager and not yet
        // removed, as the shadow records them.
        return ((ShadowWindowManagerImpl) Shadow.extract(svc.windowManager)).getViews();
    }

    private FreeTapQuota quota() {
        // A fresh quota over the service's own prefs and licence store, so it reads the count the
        // session left.
        return new FreeTapQuota(LicenseManager.getPrefs(svc), LicenseManager.newLicenseStore(svc), 6, false);
    }

    private static void idle(long ms) {
        // Runs every main-looper task due within the next ms milliseconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playTapsPointOneAtTheIntervalCountsAndStopsAsUser() {
        // Interval of 150 ms, committed before ▶ so the session reads it.
        UiHelper.getAutotapPrefs(svc).edit().putInt(SessionStats.KEY_INTERVAL, 150).commit();
        svc.playButton.performClick();

        assertEquals(1, gestures().size());
        GestureDescription.StrokeDescription stroke = gestures().get(0).description().getStroke(0);
        WindowManager.LayoutParams dot = svc.targetParams.get(0);
        RectF at = new RectF();
        stroke.getPath().computeBounds(at, true);
        // The stroke's path bounds start at the dot's centre, so a dot at x 100 with width 40
        // gives 120.
        assertEquals(dot.x + dot.width / 2f, at.left, 0.5f);
        assertEquals(dot.y + dot.height / 2f, at.top, 0.5f);
        assertEquals(50, stroke.getDuration());
        // The first ten characters of each log line are skipped here and below.
        assertEquals("▶ 1 pt · 150 ms · appui 50 · gratuit", lastLog().substring(10));
        assertEquals("■", svc.playButton.getText().toString());

        gestures().get(0).callback().onCompleted(gestures().get(0).description());
        assertEquals("1", svc.countView.getText().toString());
        // 140 ms after the first tap no second one is due; 10 ms more reach the 150 ms interval
        // and send it.
        idle(140);
        assertEquals(1, gestures().size());
        idle(10);
        assertEquals(2, gestures().size());
        // A cancelled tap still leads to the next one after the same 150 ms.
        gestures().get(1).callback().onCancelled(gestures().get(1).description());
        idle(150);
        assertEquals(3, gestures().size());
        // Only the completed tap was charged; neither the cancelled tap nor the third, still
        // unanswered, was counted.
        assertEquals(FreeTapQuota.DAILY_FREE - 1, quota().remainingToday());

        svc.playButton.performClick();
        // ok counts the completion, ratés the cancellation, and sans réponse the third tap that
        // never answered.
        assertEquals("■ USER · 1 ok · 1 ratés · 1 sans réponse", lastLog().substring(10));
        assertEquals("▶", svc.playButton.getText().toString());
        // A late answer of the stopped session changes nothing, and nothing more is sent.
        gestures().get(2).callback().onCompleted(gestures().get(2).description());
        idle(1000);
        assertEquals(3, gestures().size());
        assertEquals("1", svc.countView.getText().toString());
    }

    @Test
    public void touchOnTheBarOrGripOrScreenOffIsAnEmergencyStop() {
        svc.playButton.performClick();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0);
        // The touch is consumed and stops the session at once, with USER as the reason.
        assertTrue(svc.playButton.dispatchTouchEvent(down));
        assertFalse(svc.isRunning());
        assertTrue(lastLog().contains("■ USER"));

        // The grip stops it too, and the same press then moves the bubble by the finger's travel.
        svc.playButton.performClick();
        // Child 0 of the panel is the grip.
        View grip = svc.controlPanel.getChildAt(0);
        int x0 = svc.panelParams.x, y0 = svc.panelParams.y;
        grip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        assertFalse(svc.isRunning());
        grip.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 530, 540, 0));
        // Moving from (500, 500) to (530, 540) shifts the bubble by 30 and 40.
        assertEquals(x0 + 30, svc.panelParams.x);
        assertEquals(y0 + 40, svc.panelParams.y);

        svc.playButton.performClick();
        assertTrue(svc.isRunning());
        svc.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Lets the looper deliver the broadcast to the service's receiver.
        idle(0);
        assertFalse(svc.isRunning());
        assertTrue(lastLog().contains("■ USER"));
    }

    @Test
    public void refusedGestureStopsWithRefused() {
        // The shadow's gesture dispatch now reports failure, as when the system rejects a gesture.
        shadowOf(svc).setCanDispatchGestures(false);
        svc.playButton.performClick();
        assertFalse(svc.isRunning());
        assertTrue(lastLog().contains("■ REFUSED · 0 ok"));
        assertEquals(Translations.translate("Le téléphone refuse les taps. Vérifie que le service TAP TAP est actif."),
                ShadowToast.getTextOfLatestToast());
        // The refusal does not leave dispatching blocked for the next ▶.
        assertFalse(svc.isDispatchBlocked());
    }

    @Test
    public void freeQuotaAtZeroStopsWithQuotaAndOpensTheLicenceScreen() {
        FreeTapQuota q = quota();
        // Consumes DAILY_FREE − 1 taps (i runs from 1 up to DAILY_FREE − 1), leaving exactly one
        // for today.
        for (int i = 1; i < FreeTapQuota.DAILY_FREE; i++) q.consume();
        svc.playButton.performClick();
        // Completing that last free tap brings the quota to zero, which ends the session.
        gestures().get(0).callback().onCompleted(gestures().get(0).description());
        assertFalse(svc.isRunning());
        assertTrue(lastLog().contains("■ QUOTA · 1 ok"));
        assertEquals(Translations.format("Les %s taps gratuits du jour sont utilisés", FreeTapQuota.DAILY_FREE),
                ShadowToast.getTextOfLatestToast());
        // The licence screen comes as an activity started from the service.
        Intent licence = shadowOf(svc).getNextStartedActivity();
        assertNotNull(licence);
        assertEquals(LicenseActivity.class.getName(), licence.getComponent().getClassName());

        // At zero, ▶ sends nothing.
        svc.playButton.performClick();
        // Still one gesture, so the second ▶ sent none.
        assertEquals(1, gestures().size());
        assertTrue(lastLog().contains("■ QUOTA · 0 ok"));
    }

    @Test
    public void freeLimitsApplyToTheSession() {
        // Two points left from an earlier Premium: only point 1 taps.
        svc.clearOverlays();
        // Every value here is beyond the free limits: a 20 ms interval, a 400 ms press, one cycle,
        // a double tap and two saved points.
        UiHelper.getAutotapPrefs(svc).edit().putInt(SessionStats.KEY_INTERVAL, 20)
                .putInt(SessionStats.KEY_PRESS, 400).putInt(SessionStats.KEY_CYCLES, 1)
                .putInt(SessionStats.KEY_DOUBLE, 1).putString("targets", "20,300;120,300").commit();
        svc.showControlPanel();
        svc.playButton.performClick();
        assertEquals(Translations.translate("Version gratuite : seul le point 1 tape"), ShadowToast.getTextOfLatestToast());
        // Free mode raises the interval from 20 to 100 ms, cuts the press from 400 to 100 ms and
        // keeps one point.
        assertEquals("▶ 1 pt · 100 ms · appui 100 · double · gratuit", lastLog().substring(10));
        GestureDescription g = gestures().get(0).description();
        // A double tap is two strokes in one gesture, the second starting 100 ms in.
        assertEquals(2, g.getStrokeCount());
        assertEquals(100, g.getStroke(1).getStartTime());
        // Cycles are Premium: the pass over the one point does not end the session.
        gestures().get(0).callback().onCompleted(g);
        assertTrue(svc.isRunning());

        // − stops the session and removes the last point; the saved list follows.
        svc.controlPanel.getChildAt(3).performClick();
        // Child 3 of the panel is −, so of the two points one is left.
        assertFalse(svc.isRunning());
        assertEquals(1, svc.targetViews.size());
        assertEquals("20,300", UiHelper.getAutotapPrefs(svc).getString("targets", ""));
    }

    @Test
    public void secondPointWithoutPremiumIsRefused() {
        int shown = overlays().size();
        // Child 2 of the panel is +, which without Premium adds neither a point nor a window.
        svc.controlPanel.getChildAt(2).performClick();
        assertEquals(1, svc.targetViews.size());
        assertEquals(shown, overlays().size());
        assertEquals(Translations.translate("Plusieurs points : Premium"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsSurviveClosingAndReopeningTheBubble() {
        View dot = svc.targetViews.get(0);
        int x0 = svc.targetParams.get(0).x, y0 = svc.targetParams.get(0).y;
        long t = SystemClock.uptimeMillis();
        // Drags the dot from (10, 10) to (−30, 50), a move of −40 and +40.
        dot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        dot.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, -30, 50, 0));
        dot.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, -30, 50, 0));

        // Child 4 of the panel closes the bubble, and every overlay window goes with it.
        svc.controlPanel.getChildAt(4).performClick();
        assertTrue(overlays().isEmpty());
        svc.showControlPanel();
        assertEquals(1, svc.targetViews.size());
        // The reopened point keeps its dragged position rather than its starting one.
        assertEquals(x0 - 40, svc.targetParams.get(0).x);
        assertEquals(y0 + 40, svc.targetParams.get(0).y);
        // Two windows again, with one point restored.
        assertEquals(2, overlays().size());
    }
}
