package unnamed;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pritanor.taptap.TapService;

/**
 * The tap-session engine of TapService. A session taps the points in turn (1, 2, ..., n, 1, ...),
 * one tap every intervalMs, through dispatchGesture; each gesture's outcome comes back through
 * GestureCallbackAdapter into onGestureResult(), which counts it and schedules the next tap. Every event goes to
 * the listener (CallbackDispatcher kind 10) on the main thread. Stop codes: 1 USER, 2 CYCLES_DONE,
 * 3 TIME_LIMIT, 4 QUOTA, 5 REFUSED, 6 HOST.
 */
public final class ConnectionState {
    public static final int USER = 1, CYCLES_DONE = 2, TIME_LIMIT = 3, QUOTA = 4, REFUSED = 5, HOST = 6;
    /** Time granted to a gesture beyond its own length before the engine moves on without its answer. */
    public static final long WATCHDOG_MS = 1000L;

    public final CallbackDispatcher listener;
    // running and active are one flag, read under both names.
    public boolean running;
    public boolean active;
    /** Session generation: bumped at each start and stop, so late answers of an older session are dropped. */
    public int scope;
    public SessionStats stats;
    /** Gestures still without an answer when the last session stopped. */
    public int unanswered;

    public TapService svc;
    public FreeTapQuota quota;
    public float[] xs, ys;
    public int count, missed, cyclesDone, inFlight;
    /** Number of the gesture awaited (0-based within the session). */
    public int awaited;
    public int burstLeft;
    public long startedAt, lastDispatch;

    public final Runnable tickTask = this::tick;
    public final Runnable watchdog = this::afterTap;

    public ConnectionState(CallbackDispatcher listener) {
        this.listener = listener;
    }

    public static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** Starts a session on the service's points with the saved settings (▶). */
    public void start(TapService svc) {
        if (running) {
            stop(USER);
            return;
        }
        if (svc.targetParams.isEmpty()) return;
        this.svc = svc;
        boolean premium = LicenseManager.isLicensed(svc);
        svc.sessionActive = premium;
        SessionStats s = SessionStats.fromPrefs(UiHelper.getAutotapPrefs(svc));
        int dots = svc.targetParams.size();
        s.pointCount = dots;
        s.limit(premium);
        if (!premium && dots > 1) {
            svc.showToast(Translations.translate("Version gratuite : seul le point 1 tape"));
        }
        xs = new float[s.pointCount];
        ys = new float[s.pointCount];
        for (int i = 0; i < s.pointCount; i++) {
            WindowManager.LayoutParams p = svc.targetParams.get(i);
            xs[i] = p.x + p.width / 2f;
            ys[i] = p.y + p.height / 2f;
        }
        quota = premium ? null
                : new FreeTapQuota(LicenseManager.getPrefs(svc), LicenseManager.newLicenseStore(svc), 6, false);
        scope++;
        running = active = true;
        stats = s;
        count = missed = cyclesDone = inFlight = unanswered = 0;
        awaited = -1;
        burstLeft = s.human ? between(s.burstMin, s.burstMax) : 0;
        startedAt = SystemClock.elapsedRealtime();
        lastDispatch = startedAt;
        if (quota != null && quota.remainingToday() <= 0) {
            stop(QUOTA);
            return;
        }
        listener.handlePlaybackState(PlaybackEvent.started());
        if (premium) svc.mainHandler.postDelayed(svc.tapRunnable, 60000L);
        tick();
    }

    /** Dispatches the next tap, or stops on the time limit or a refused gesture. */
    public void tick() {
        if (!running) return;
        if (stats.autoStopMin > 0 && SystemClock.elapsedRealtime() - startedAt >= stats.autoStopMin * 60000L) {
            stop(TIME_LIMIT);
            return;
        }
        int tap = awaited + 1;
        int i = tap % stats.pointCount;
        float x = xs[i], y = ys[i];
        if (stats.zoneDp > 0) {
            int r = svc.dpToPx(stats.zoneDp);
            DisplayMetrics m = svc.getScreenMetrics();
            x = Math.max(0, Math.min(m.widthPixels - 1, x + svc.random.nextInt(2 * r + 1) - r));
            y = Math.max(0, Math.min(m.heightPixels - 1, y + svc.random.nextInt(2 * r + 1) - r));
        }
        Path path = new Path();
        path.moveTo(x, y);
        GestureDescription.Builder b = new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, 0, stats.pressMs));
        // The second press starts one interval after the first, so the gap between them is
        // interval - press (the platform's double tap wants 40 to 300 ms).
        if (stats.doubleTap) {
            b.addStroke(new GestureDescription.StrokeDescription(path, stats.intervalMs, stats.pressMs));
        }
        awaited = tap;
        lastDispatch = SystemClock.elapsedRealtime();
        svc.setIdle(false);
        inFlight++;
        boolean ok;
        try {
            ok = svc.dispatchGesture(b.build(),
                    new GestureCallbackAdapter(new GestureRequest(scope, tap, null, this)), svc.mainHandler);
        } catch (RuntimeException e) {
            ok = false;
        }
        if (!ok) {
            inFlight--;
            svc.setIdle(true);
            stop(REFUSED);
            return;
        }
        long length = (stats.doubleTap ? stats.intervalMs : 0) + stats.pressMs;
        svc.mainHandler.postDelayed(watchdog, length + WATCHDOG_MS);
    }

    /**
     * Outcome of gesture number tap of session scope (completed false = cancelled). The quota
     * argument is unused: the engine keeps its own.
     */
    public void onGestureResult(int scope, ActionHolder unused, int tap, boolean completed) {
        if (scope != this.scope || !running) return;
        if (--inFlight <= 0) {
            inFlight = 0;
            svc.setIdle(true);
        }
        if (completed) {
            count++;
            if (quota != null) quota.consume();
            listener.handlePlaybackState(PlaybackEvent.progress(count));
            if (quota != null && quota.remainingToday() <= 0) {
                stop(QUOTA);
                return;
            }
        } else {
            missed++;
        }
        // An answer that comes after the watchdog moved on only counts.
        if (tap != awaited) return;
        svc.mainHandler.removeCallbacks(watchdog);
        afterTap();
    }

    /** Ends a pass, a cycle or a burst, then schedules the next tap. */
    public void afterTap() {
        if (!running) return;
        svc.mainHandler.removeCallbacks(watchdog);
        if (awaited % stats.pointCount == stats.pointCount - 1) {
            cyclesDone++;
            if (stats.cycles > 0 && cyclesDone >= stats.cycles) {
                stop(CYCLES_DONE);
                return;
            }
        }
        long period = stats.intervalMs * (stats.doubleTap ? 2L : 1L);
        long delay = Math.max(0L, lastDispatch + period - SystemClock.elapsedRealtime());
        if (stats.human && --burstLeft <= 0) {
            burstLeft = between(stats.burstMin, stats.burstMax);
            listener.handlePlaybackState(PlaybackEvent.pause());
            delay = between(stats.pauseMinS, stats.pauseMaxS) * 1000L;
        }
        svc.mainHandler.postDelayed(tickTask, delay);
    }

    public void stop(int code) {
        if (!running) return;
        running = active = false;
        scope++;
        svc.mainHandler.removeCallbacks(tickTask);
        svc.mainHandler.removeCallbacks(watchdog);
        svc.mainHandler.removeCallbacks(svc.tapRunnable);
        unanswered = inFlight;
        inFlight = 0;
        svc.setIdle(true);
        listener.handlePlaybackState(PlaybackEvent.stopped(code, count, missed, cyclesDone));
    }

    private int between(int lo, int hi) {
        return lo + svc.random.nextInt(Math.max(1, hi - lo + 1));
    }
}
