package com.pritanor.taptap;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import unnamed.ActionRunnable;
import unnamed.CallbackDispatcher;
import unnamed.ConnectionState;
import unnamed.ControlClickListener;
import unnamed.DragTouchListener;
import unnamed.LicenseManager;
import unnamed.PanelTouchListener;
import unnamed.ScreenOffReceiver;
import unnamed.ToggleTouchListener;
import unnamed.Translations;

public class TapService extends AccessibilityService {

    // Instance connectee, null une fois le service delie ou detruit.
    public static TapService instance;

    // Journal des evenements du cycle de vie, borne a LOG_MAX lignes.
    private static final int LOG_MAX = 10;
    public static final ArrayDeque<String> logBuffer = new ArrayDeque<>();

    public static void logEvent(String msg) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        String line = new SimpleDateFormat("HH:mm:ss", Locale.ROOT)
                .format(new Date()) + "  " + msg;
        // The buffer is static and shared, so it is locked. Oldest lines are dropped past LOG_MAX.
        synchronized (logBuffer) {
            logBuffer.addLast(line);
            while (logBuffer.size() > LOG_MAX) logBuffer.removeFirst();
        }
        Log.i("TapTap", msg);
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WindowManager windowManager;

    public ConnectionState tapSession;

    // Recepteur de l'extinction de l'ecran.
    public final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(this);
    public final Random random = new Random();

    // Points de frappe affiches en superposition.
    public final ArrayList<TextView> targetViews = new ArrayList<>();
    public final ArrayList<WindowManager.LayoutParams> targetParams = new ArrayList<>();

    public LinearLayout controlPanel;
    public WindowManager.LayoutParams panelParams;
    public TextView playButton;
    public TextView countView;

    // Session Premium ? Ecrit au lancement, consulte par stopIfPremiumExpired.
    public boolean sessionActive;

    public final void addTargetView(int x, int y) {
        // targetViews and targetParams are parallel lists: the same index always refers to the
        // same point. The label is 1-based.
        int index = targetViews.size();

        TextView dot = new TextView(this);
        dot.setText(String.valueOf(index + 1));
        dot.setTextColor(Color.WHITE);
        dot.setTextSize(18);
        dot.setTypeface(Typeface.DEFAULT_BOLD);
        dot.setGravity(Gravity.CENTER);
        dot.setShadowLayer(4, 0, 0, Color.BLACK);

        GradientDrawable dotBg = new GradientDrawable();
        dotBg.setShape(GradientDrawable.OVAL);
        dotBg.setColor(0x55000000);
        dotBg.setStroke(dpToPx(3), 0xFFFE2C55);
        dot.setBackground(dotBg);

        int size = dpToPx(56);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                size, size,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = x;
        params.y = y;
        // Clamped before addView so the point is never placed off screen.
        clampToScreen(dot, params);

        windowManager.addView(dot, params);
        dot.setOnTouchListener(new DragTouchListener(this, dot, params));

        targetViews.add(dot);
        targetParams.add(params);
    }

    public final void addNextTarget() {
        // The count limit is checked before the Premium check, so the limit message wins once it
        // is reached.
        if (targetViews.size() >= MAX_POINTS) {
            showToast(Translations.format("Max %s points", MAX_POINTS));
            return;
        }
        // Execution multi-points reservee au Premium.
        if (targetViews.size() >= 1 && !LicenseManager.isLicensed(this)) {
            showToast(Translations.translate("Plusieurs points : Premium"));
            return;
        }
        // Nouveau point legerement decale du dernier pour qu'il ne soit pas
        // directement sous le precedent et reste facile a saisir.
        DisplayMetrics m = getScreenMetrics();
        int size = dpToPx(56);
        int offset = dpToPx(70);
        // Lays points out on a grid three wide, centred on the screen. col goes -1, 0, 1 and row
        // grows every three points. With n = 4 and a 70dp offset, col is 0 and row is 1, so the
        // point sits at the centre, 70dp lower.
        int col = (targetViews.size() % 3) - 1;
        int row = targetViews.size() / 3;
        int x = m.widthPixels / 2 - size / 2 + col * offset;
        int y = m.heightPixels / 2 - size / 2 + row * offset;
        addTargetView(x, y);
    }

    // Peint le bouton lancer/arreter selon l'etat de la session.
    public static void updateToggleButton(TapService service, boolean started) {
        TextView button = service.playButton;
        // The button exists only while the panel is shown. The cast relies on createButton always
        // giving an oval GradientDrawable background.
        if (button == null) return;
        button.setText(started ? "\u25a0" : "\u25b6");
        service.playButton.setTextColor(started ? Color.BLACK : Color.WHITE);
        ((GradientDrawable) service.playButton.getBackground()).setColor(started ? 0xFF25F4EE : 0xFFFE2C55);
    }

    // Arrete la session en cours si le Premium n'est plus actif.
    public static void stopIfPremiumExpired(TapService service) {
        ConnectionState session = service.tapSession;
        if (session != null && session.running && service.sessionActive
                && !LicenseManager.isLicensed(service)) {
            // Pending callbacks are removed before the stop, so a queued tap cannot run after the
            // session ends.
            service.mainHandler.removeCallbacks(service.tapRunnable);
            service.tapSession.stop(6);
            service.showToast(Translations.translate("Premium n'est plus actif : session arrêtée"));
        }
    }

    public final void showControlPanel() {
        // The early return means a second call never adds a second panel.
        if (controlPanel != null) return;

        controlPanel = new LinearLayout(this);
        controlPanel.setOrientation(LinearLayout.VERTICAL);
        controlPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        controlPanel.setPadding(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(8));

        GradientDrawable panelBg = new GradientDrawable();
        panelBg.setColor(0xF0000000);
        panelBg.setCornerRadius(dpToPx(30));
        panelBg.setStroke(dpToPx(1), 0xFF2F3040);
        controlPanel.setBackground(panelBg);

        // Grip de deplacement du panneau (en haut).
        TextView handle = createButton(Color.TRANSPARENT, 22, "\u283f");
        handle.setTextColor(0xFF8A8B91);

        // Bouton lancer/arreter, recolore par updateToggleButton.
        playButton = createButton(0xFFFE2C55, 20, "\u25b6");
        TextView addButton = createButton(0xFF2F3040, 24, "+");
        TextView removeButton = createButton(0xFF2F3040, 24, "\u2212");
        TextView closeButton = createButton(Color.TRANSPARENT, 16, "\u2715");
        closeButton.setTextColor(0xFF8A8B91);

        // Compteur de points, sans fond.
        countView = new TextView(this);
        countView.setTextColor(Color.WHITE);
        countView.setTextSize(11);
        countView.setTypeface(Typeface.DEFAULT_BOLD);
        countView.setGravity(Gravity.CENTER);
        countView.setText("0");

        controlPanel.addView(handle);
        controlPanel.addView(playButton);
        controlPanel.addView(addButton);
        controlPanel.addView(removeButton);
        controlPanel.addView(closeButton);
        controlPanel.addView(countView);

        panelParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        panelParams.gravity = Gravity.TOP | Gravity.LEFT;
        panelParams.x = dpToPx(4);
        panelParams.y = dpToPx(160);

        windowManager.addView(controlPanel, panelParams);
        final DragTouchListener panelDrag =
                new DragTouchListener(this, controlPanel, panelParams);

        // Le grip deplace le panneau.
        handle.setOnTouchListener(new ToggleTouchListener(this, panelDrag));

        // Lancer / Stop (bouton central).
        playButton.setOnClickListener(new ControlClickListener(this, 0));

        // Meme ecouteur tactile sur chaque bouton et sur le panneau.
        final PanelTouchListener grab = new PanelTouchListener(this, 2);
        // The grip is not in this list, so it keeps its own drag listener.
        for (View b : new View[]{playButton, addButton, removeButton, closeButton,
                countView, controlPanel}) {
            b.setOnTouchListener(grab);
        }

        // Ajouter un point.
        addButton.setOnClickListener(new ControlClickListener(this, 1));

        // Supprimer un point.
        removeButton.setOnClickListener(new ControlClickListener(this, 2));

        // Fermer.
        closeButton.setOnClickListener(new ControlClickListener(this, 3));

        // Restaurer les points memorises, sinon en creer un par defaut.
        String saved = getSharedPreferences("autotap", MODE_PRIVATE)
                .getString("targets", "");
        if (!saved.isEmpty()) {
            // Each entry is "x,y". Malformed or non-numeric pairs are skipped, and restoring stops
            // at MAX_POINTS.
            for (String pair : saved.split(";")) {
                if (targetViews.size() >= MAX_POINTS) break;
                String[] xy = pair.split(",");
                if (xy.length == 2) {
                    try {
                        addTargetView(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        // Runs when nothing was restored. With no points yet, the Premium check in addNextTarget
        // does not apply.
        if (targetViews.isEmpty()) addNextTarget();
    }

    /** Coupe la session en cours et la frappe en attente. */
    public final void cancelPendingTap() {
        // Pending callbacks are removed first so no tap is queued after the session stops.
        mainHandler.removeCallbacks(tapRunnable);
        if (tapSession != null) tapSession.stop(ConnectionState.USER);
    }

    /** Sauve la liste des points et retire/detruit tout l'overlay. */
    public final void clearOverlays() {
        cancelPendingTap();
        saveTargets();
        // saveTargets above must run before the lists are cleared, or nothing would be written. A
        // removeView failure, such as a view that is no longer attached, is ignored so the other
        // views still get removed.
        for (TextView dot : targetViews) {
            try {
                windowManager.removeView(dot);
            } catch (Exception ignored) {
            }
        }
        targetViews.clear();
        targetParams.clear();
        if (controlPanel != null) {
            try {
                windowManager.removeView(controlPanel);
            } catch (Exception ignored) {
            }
        }
        // Reset to null so that showControlPanel can build the panel again.
        controlPanel = null;
    }

    public final ActionRunnable tapRunnable = new ActionRunnable(this, 16);

    private static final int MAX_POINTS = 8;

    // Session en cours ?
    public final boolean isRunning() {
        return tapSession != null && tapSession.running;
    }

    // Faux tant qu'un geste envoye attend sa reponse.
    public volatile boolean idle = true;

    public final void setIdle(boolean idle) {
        this.idle = idle;
    }

    /** Un geste de test ne part ni pendant un geste en cours ni pendant une session. */
    public final boolean isDispatchBlocked() {
        return !idle || isRunning();
    }

    /** Lance une session sur les points affiches (bouton ▶). */
    public final void startSession() {
        if (tapSession != null) tapSession.start(this);
    }

    public final void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    public final TextView createButton(int color, int textSize, String label) {
        TextView b = new TextView(this);
        b.setText(label);
        b.setTextColor(Color.WHITE);
        b.setTextSize(textSize);
        b.setTypeface(Typeface.DEFAULT_BOLD);
        b.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        b.setBackground(bg);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(dpToPx(48), dpToPx(48));
        p.setMargins(0, dpToPx(4), 0, dpToPx(4));
        b.setLayoutParams(p);
        return b;
    }

    /**
     * Rounds to the nearest pixel. At density 2.625, 56dp gives 147 px.
     */
    public final int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** Garde une vue dans l'ecran en bornant sa position. */
    public final void clampToScreen(View v, WindowManager.LayoutParams p) {
        DisplayMetrics m = getScreenMetrics();
        // A WRAP_CONTENT width is negative, so the measured size is used instead, at least 60dp.
        // With a 1080 px screen and w = 147, x is bounded to 0..933.
        int w = p.width > 0 ? p.width : Math.max(v.getWidth(), dpToPx(60));
        int h = p.height > 0 ? p.height : Math.max(v.getHeight(), dpToPx(60));
        // The bound is floored at 0 so a view wider than the screen is pinned to the left edge.
        int maxX = Math.max(0, m.widthPixels - w);
        int maxY = Math.max(0, m.heightPixels - h);
        p.x = ConnectionState.clamp(p.x, 0, maxX);
        p.y = ConnectionState.clamp(p.y, 0, maxY);
    }

    /** Largeur/hauteur reelles de l'ecran (barres systeme comprises). */
    public final DisplayMetrics getScreenMetrics() {
        DisplayMetrics m = new DisplayMetrics();
        // Real metrics include the system bars, so positions cover the whole screen.
        windowManager.getDefaultDisplay().getRealMetrics(m);
        return m;
    }

    /**
     * Returns early on an empty list, so a later clear with no points, such as onDestroy after
     * onUnbind, keeps the last saved list. The stored format is "x,y;x,y", for example
     * "120,400;190,400".
     */
    public final void saveTargets() {
        if (targetViews.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < targetParams.size(); i++) {
            WindowManager.LayoutParams p = targetParams.get(i);
            if (sb.length() > 0) sb.append(';');
            sb.append(p.x).append(',').append(p.y);
        }
        getSharedPreferences("autotap", MODE_PRIVATE)
                .edit()
                .putString("targets", sb.toString())
                .apply();
    }

    public final void setTargetsEnabled(boolean enabled) {
        for (int i = 0; i < targetViews.size(); i++) {
            WindowManager.LayoutParams p = targetParams.get(i);
            if (enabled) {
                // FLAG_NOT_TOUCHABLE lets touches pass through to the app below. The flag only
                // takes effect after updateViewLayout.
                p.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            } else {
                p.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            targetViews.get(i).setAlpha(enabled ? 1.0f : 0.45f);
            try {
                windowManager.updateViewLayout(targetViews.get(i), p);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        // instance and windowManager are set before anything else, because every overlay method
        // uses windowManager.
        instance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        tapSession = new ConnectionState(new CallbackDispatcher(this, 10));
        logEvent("service connecté");
        try {
            IntentFilter screenOff = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenOffReceiver, screenOff);
        } catch (Exception ignored) {
        }
        // Premiere connexion apres activation depuis l'assistant :
        // toast de confirmation puis retour a SetupActivity.
        if (getSharedPreferences("autotap", MODE_PRIVATE).getBoolean("awaiting_service", false)) {
            // The flag is cleared before the toast so the confirmation shows only once.
            getSharedPreferences("autotap", MODE_PRIVATE).edit()
                    .putBoolean("awaiting_service", false).apply();
            Toast.makeText(this, Translations.translate("TAP TAP activé ✅"), Toast.LENGTH_SHORT).show();
            try {
                Intent brandGuide = new Intent(this, SetupActivity.class);
                // A service has no task of its own, so NEW_TASK is required to start an activity
                // from it.
                brandGuide.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(brandGuide);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Non utilise.
    }

    @Override
    public void onInterrupt() {
        // Le service est interrompu : on coupe la session en attente.
        cancelPendingTap();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Appele quand Android desactive ou suspend le service d'accessibilite.
        logEvent("service délié (désactivé ou suspendu par le système)");
        // Also called from onDestroy. A second call with no points left writes nothing.
        clearOverlays();
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        clearOverlays();
        instance = null;
        try {
            // Failures are ignored, such as when the registration above threw and the receiver was
            // never registered.
            unregisterReceiver(screenOffReceiver);
        } catch (Exception ignored) {
        }
        logEvent("service détruit");
        super.onDestroy();
    }
}
