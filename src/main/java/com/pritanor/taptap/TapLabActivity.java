/*
 * Shows a tap-measurement screen: a TapLabView area records incoming taps, and eight stat cells
 * plus a debug line report what it saw. onCreate builds the layout, keeps the value views in
 * fields, then calls refreshStats once so every cell starts from the area's current counters.
 * refreshStats only reads tapArea's fields and formats them, so it needs tapArea and all stat
 * views assigned first. refreshTask runs when the screen resumes and is dropped from handler on
 * pause, and the reset label hands its clicks to TapLabClickListener.
 */
package com.pritanor.taptap;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.ActionRunnable;
import unnamed.TapLabClickListener;
import unnamed.TapLabView;
import unnamed.Translations;
import unnamed.UiHelper;

public class TapLabActivity extends Activity {
    public static final int INITIAL_VALUE = 0;
    public TextView tapCountView, cadenceView, intervalView, pressView;
    public TextView doubleTapView, zonesView, lastTapView, accessibilityView, debugView;
    public TapLabView tapArea;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, where the views may
     * be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable refreshTask = new ActionRunnable(this, 14);

    @Override public final void onCreate(Bundle b) {
        super.onCreate(b);
        Window win = getWindow(); win.setStatusBarColor(0xFF0C1630); win.setNavigationBarColor(0xFF000000);
        LinearLayout root = new LinearLayout(this); root.setOrientation(LinearLayout.VERTICAL); root.setBackground(UiHelper.createVerticalGradientDrawable());
        root.setPadding(UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 10));
        root.addView(UiHelper.createHeaderBar(this));
        TextView title = UiHelper.createTextView(this, Translations.translate("Test des taps"), 22, 0xFFFFFFFF, true); title.setPadding(UiHelper.dpToPx(this, 2), UiHelper.dpToPx(this, 10), 0, 0); root.addView(title);
        TextView hint = UiHelper.createTextView(this, Translations.translate("Pose un point dans la zone, lance ▶ : tout ce qui arrive est mesuré."), 13, 0xFF8A8B91, false); hint.setPadding(UiHelper.dpToPx(this, 2), UiHelper.dpToPx(this, 2), 0, UiHelper.dpToPx(this, 10)); root.addView(hint);

        LinearLayout card = UiHelper.createCardLayout(this); card.setPadding(UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 10), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 10));
        LinearLayout topRow = new LinearLayout(this); LinearLayout bottomRow = new LinearLayout(this);
        tapCountView = addStatCell(topRow, Translations.translate("Taps reçus")); cadenceView = addStatCell(topRow, Translations.translate("Cadence")); intervalView = addStatCell(topRow, Translations.translate("Intervalle")); pressView = addStatCell(topRow, Translations.translate("Appui"));
        // The last-tap cell uses a smaller 13 sp value because it shows a coordinate pair rather
        // than a single number.
        doubleTapView = addStatCell(bottomRow, Translations.translate("Doubles taps")); zonesView = addStatCell(bottomRow, Translations.translate("Zones touchées")); lastTapView = addStatCell(bottomRow, Translations.translate("Dernier tap")); lastTapView.setTextSize(13); accessibilityView = addStatCell(bottomRow, Translations.translate("Marqué accessibilité"));
        card.addView(topRow); card.addView(bottomRow); root.addView(card);

        // A height of 0 with weight 1 gives the tap area all the vertical space left after the
        // stats card and the bottom row.
        tapArea = new TapLabView(this, this); LinearLayout.LayoutParams ap = new LinearLayout.LayoutParams(-1, 0, 1); ap.topMargin = UiHelper.dpToPx(this, 6); tapArea.setLayoutParams(ap); root.addView(tapArea);

        LinearLayout bottom = new LinearLayout(this); bottom.setGravity(Gravity.CENTER_VERTICAL); bottom.setPadding(0, UiHelper.dpToPx(this, 8), 0, 0);
        // A width of 0 with weight 1 lets the note take all the width the reset label does not
        // need.
        TextView note = UiHelper.createTextView(this, Translations.translate("Double tap : 1 point, vitesse 100 à 250 ms, appui 20 à 60 ms. Sous 40 ms entre deux taps, Android ne reconnaît plus le double tap."), 11, 0xFF8A8B91, false); note.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1)); bottom.addView(note);
        TextView reset = UiHelper.createTextView(this, Translations.translate("Remettre à zéro"), 12, 0xFF25F4EE, true); reset.setPadding(UiHelper.dpToPx(this, 12), UiHelper.dpToPx(this, 8), UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 8)); reset.setOnClickListener(new TapLabClickListener(this, 0)); bottom.addView(reset); root.addView(bottom);
        debugView = UiHelper.createTextView(this, "", 10, 0xFF8A8B91, false); debugView.setTypeface(Typeface.MONOSPACE); debugView.setPadding(UiHelper.dpToPx(this, 2), UiHelper.dpToPx(this, 6), 0, 0); root.addView(debugView);

        UiHelper.applyWindowInsetsPadding(root);
        // refreshStats must run after tapArea and the stat views exist; called any earlier, it
        // would dereference null fields.
        setContentView(root); refreshStats();
    }

    /**
     * Each cell gets width 0 and weight 1, so four cells split a row into equal quarters. The
     * label sits above a value that starts as "—", and the value view is returned so it can be
     * updated later.
     */
    public final TextView addStatCell(LinearLayout r, String label) {
        LinearLayout cell = new LinearLayout(this); cell.setOrientation(LinearLayout.VERTICAL); cell.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1)); cell.setPadding(0, UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 6), UiHelper.dpToPx(this, 4));
        cell.addView(UiHelper.createTextView(this, label, 11, 0xFF8A8B91, false));
        TextView v = UiHelper.createTextView(this, "—", 16, 0xFFFFFFFF, true); cell.addView(v); r.addView(cell); return v;
    }

    public final void refreshStats() {
        TapLabView s = tapArea; tapCountView.setText(String.valueOf(s.tapCount));
        // Cadence counts the gaps between taps: 5 taps with the first at 1000 ms and the last at
        // 3000 ms give 4 × 1000 / 2000 = 2.0 /s. A span that is zero or negative yields 0.0
        // instead of dividing by zero or going negative.
        cadenceView.setText(s.tapCount >= 2 ? String.format(Locale.getDefault(), "%.1f /s", s.lastTapTime <= s.firstTapTime ? 0.0 : (s.tapCount - 1) * 1000.0 / (s.lastTapTime - s.firstTapTime)) : "—");
        // Average of the last 20 intervals at most
        if (s.tapCount >= 2) { double avg = 0.0; if (!s.intervals.isEmpty()) { int n = Math.min(s.intervals.size(), 20); long sum = 0; for (int i = s.intervals.size() - n; i < s.intervals.size(); i++) sum += s.intervals.get(i); avg = (double) sum / n; } intervalView.setText(Translations.format("%s ms", Math.round(avg))); } else intervalView.setText("—");
        // Average press length is total press time divided by press count, then rounded; with zero
        // presses the cell shows "—" and no division happens.
        pressView.setText(s.pressCount > 0 ? Translations.format("%s ms", Math.round((double) s.totalPressTime / s.pressCount)) : "—");
        doubleTapView.setText(String.valueOf(s.doubleTapCount)); zonesView.setText(String.valueOf(s.zones.size()));
        // Coordinates are rounded to whole numbers, so (120.6, 45.2) reads "(121, 45)".
        lastTapView.setText(s.tapCount > 0 ? "(" + Math.round(s.lastX) + ", " + Math.round(s.lastY) + ")" : "—");
        accessibilityView.setText(s.tapCount == 0 ? "—" : Translations.translate(s.lastFromAccessibility ? "oui" : "non"));
        // The value is highlighted only when at least one tap exists and the last one came from
        // accessibility. Otherwise it goes back to white, which also clears the highlight once the
        // count returns to zero.
        accessibilityView.setTextColor(s.tapCount > 0 && s.lastFromAccessibility ? 0xFFFFC940 : 0xFFFFFFFF);
    }

    /**
     * The task runs directly on resume, and removeCallbacks on pause drops any copy still queued
     * on handler, so none of it runs while the screen is paused.
     */
    @Override public final void onResume() { super.onResume(); refreshTask.run(); }
    @Override public final void onPause() { super.onPause(); handler.removeCallbacks(refreshTask); }
}
