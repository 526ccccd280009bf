/*
 * The launcher screen, built in code: service status, the bubble button, the Premium banner with
 * the free taps left today, the tap settings (each row cycles through presets and shows the free
 * limit it passes), the promo card, the menu and the footer. refreshUi re-renders it all from the
 * stored state. On resume it rechecks the licence, syncs a signed-in account, refetches stale
 * promos and shows a promo dialog once after a tap session has ended (free version only).
 */
package com.pritanor.taptap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.ActivityTask;
import unnamed.ClickHandler;
import unnamed.CrownIcon;
import unnamed.FreeTapQuota;
import unnamed.LicenseManager;
import unnamed.LicenseStatus;
import unnamed.LicenseTask;
import unnamed.MainMenuClickListener;
import unnamed.Promo;
import unnamed.PromoUtils;
import unnamed.RunnableDispatcher;
import unnamed.SessionStats;
import unnamed.Translations;
import unnamed.UiHelper;

/**
 * The screen keeps no view references between renders: each refreshUi drops every child of
 * contentLayout and builds it again, so everything on screen comes from the stored prefs and
 * licence status at that moment.
 */
public class MainActivity extends Activity {
    /** Set while the account-sync worker runs, so that resumes start no second one. */
    public static volatile boolean accountSyncRunning;

    /** Promo kinds in the promos list: the main-screen card and the after-session dialog. */
    public static final String PROMO_CARD = "banner", PROMO_DIALOG = "dialog";
    /** The cached promos list is refetched when older than this. */
    public static final long PROMO_MAX_AGE_MS = 6 * 3600_000L;

    /**
     * Preset steps in ms for the Vitesse row; cycle moves the stored interval to the next entry,
     * so 1000 wraps back to 10.
     */
    public static final int[] INTERVALS = {10, 25, 50, 100, 150, 200, 300, 500, 1000};
    public static final int[] PRESSES = {20, 50, 100, 200, 400, 800};
    /**
     * For CYCLES, ZONES and AUTO_STOPS, a value of 0 is the unlimited or off case: refreshUi shows
     * it as "until stop", "dead centre" and "never", and only a non-zero value counts as passing
     * the free limit.
     */
    public static final int[] CYCLES = {0, 1, 5, 10, 50, 100};
    public static final int[] ZONES = {0, 5, 10, 20, 40};
    public static final int[] AUTO_STOPS = {0, 1, 5, 10, 30, 60};

    /**
     * The vertical LinearLayout inside the ScrollView; refreshUi clears and refills it on every
     * render.
     */
    public LinearLayout contentLayout;
    /** The promo on the card, kept until the cache is refetched so re-renders don't swap it. */
    public Promo cardPromo;
    /**
     * Starts at -1 so the first refreshUi finds it different from the stored fetched_at, even the
     * default 0, and picks a card promo.
     */
    public long cardPromoFetchedAt = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(-15985104);
        window.setNavigationBarColor(0xFF000000);
        ScrollView scroll = new ScrollView(this);
        scroll.setBackground(UiHelper.createVerticalGradientDrawable());
        scroll.setFillViewport(true);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 24));
        scroll.addView(contentLayout);
        UiHelper.applyWindowInsetsPadding(scroll);
        // The ScrollView is the window's only content; window-inset padding is put on it, not on
        // the inner layout.
        setContentView(scroll);
        // First run: the setup wizard comes first and finishes back to this screen.
        if (!UiHelper.getAutotapPrefs(this).getBoolean("setup_done", false)) {
            // This activity is not finished, so it stays below the setup screen in the back stack
            // and resumes when that screen closes.
            startActivity(new Intent(this, SetupActivity.class));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Renders at once from stored state; the licence refresh and the account sync post
        // ActivityTask kind 10 or 11, which re-renders again on the UI thread.
        refreshUi();
        LicenseManager.refreshLicense(this, new ActivityTask(this, 11));
        // Read from the stored status right after the refresh is started, so this decides the sync
        // and the promos with the status as it was stored before that refresh.
        boolean premium = LicenseManager.readLicenseStatus(this).isPremium();
        if (!premium && !accountSyncRunning && LicenseManager.getAccountEmail(this) != null) {
            // The flag is set on the UI thread before the thread starts, so a second onResume that
            // comes in before the worker runs sees it and starts no duplicate sync; volatile makes
            // the worker's reset visible here.
            accountSyncRunning = true;
            new Thread(() -> {
                try {
                    LicenseManager.syncAccount(this);
                } finally {
                    accountSyncRunning = false;
                }
                // Reads the status again after the sync: kind 10 when the sync turned Premium on,
                // otherwise 11.
                new ActivityTask(this, LicenseManager.readLicenseStatus(this).isPremium() ? 10 : 11).run();
            }, "taptap-sync").start();
        }
        // Premium users get neither promo fetches nor the after-session dialog.
        if (premium) return;
        SharedPreferences promos = getSharedPreferences("taptap_promos", MODE_PRIVATE);
        // fetched_at defaults to 0, so a first run gives a huge age and fetches. A negative age
        // means the wall clock is now earlier than the stored fetch time, and that also triggers a
        // fetch.
        long age = System.currentTimeMillis() - promos.getLong("fetched_at", 0);
        if (!PromoUtils.promoLoaded && (age < 0 || age > PROMO_MAX_AGE_MS)) {
            // Set before the thread starts so later resumes skip the fetch; this method never
            // clears it, so within the process it starts the fetch at most once.
            PromoUtils.promoLoaded = true;
            // The worker is wrapped around ActivityTask kind 12, which posts a re-render to the UI
            // thread so the promo card can pick from the fresh list.
            new Thread(new RunnableDispatcher(new ActivityTask(this, 12), this, 12), "taptap-promos").start();
        }
        // One dialog per ended session, shown the first time this screen comes back after it.
        long endedAt = promos.getLong("session_ended_at", 0);
        // Example: session_ended_at 5000 and dialog_shown_at 3000 gives a dialog, and 5000 is
        // stored; on the next resume 5000 > 5000 is false, so nothing is shown until a later
        // session ends.
        if (endedAt > promos.getLong("dialog_shown_at", 0)) {
            // Stored before any promo is picked, so a session with no dialog promo available still
            // counts as handled and does not prompt again.
            promos.edit().putLong("dialog_shown_at", endedAt).apply();
            Promo p = PromoUtils.pickWeightedPromo(PromoUtils.loadPromos(this, PROMO_DIALOG));
            // pickWeightedPromo can return null, for example when no dialog promos are cached, and
            // then no dialog is shown.
            if (p != null) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(PromoUtils.createPromoView(this, p, true, dialog));
                // A transparent window background lets the promo view's own shape show; getWindow
                // can be null, hence the check.
                if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        }
    }

    /** Re-renders the whole screen from the stored state; UI thread only. */
    public void refreshUi() {
        LinearLayout c = contentLayout;
        // Every child is removed first; callers rely on this to rebuild without duplicating views.
        c.removeAllViews();
        LicenseStatus status = LicenseManager.readLicenseStatus(this);
        boolean premium = status.isPremium();
        boolean ready = SetupActivity.isReady(this);
        TapService service = TapService.instance;

        c.addView(UiHelper.createShadowedText(this, "TAP TAP", 34));
        c.addView(text(Translations.translate("Place tes points, règle, lance."), 15, -7697519, false, 2));

        // Service status, and the way to turn it on.
        c.addView(text(Translations.translate(ready ? "●  Prêt" : "●  Service désactivé"), 15, ready ? 0xFF25F4EE : 0xFFFE2C55, true, 12));
        if (!ready) {
            addButton(c, Translations.translate("Activer le service"), true, new MainMenuClickListener(this, 4));
            TextView hint = text(Translations.translate("Grisé ? Touche ici, puis ⋮ en haut → « Autoriser les paramètres restreints »"), 13, -7697519, false, 8);
            hint.setOnClickListener(new MainMenuClickListener(this, 5));
            c.addView(hint);
        }
        boolean bubbleShown = service != null && service.controlPanel != null;
        // ready only picks the primary style; the listener is attached whether or not the service
        // is ready.
        addButton(c, Translations.translate(bubbleShown ? "Cacher la bulle" : "Lancer la bulle"), ready, new MainMenuClickListener(this, 0));
        c.addView(text(Translations.translate("▶ démarrer    ■ arrêter    + ajouter un point    − retirer    ✕ fermer\nGlisse les ronds où tu veux taper, ⠿ pour déplacer la barre."), 12, -7697519, false, 8));
        c.addView(text(Translations.translate("Arrêt d'urgence : touche la barre n'importe où, ou appuie sur le bouton power (écran éteint)."), 12, -7697519, false, 4));

        // Premium banner.
        LinearLayout banner = UiHelper.createCardLayout(this);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 12), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 12));
        ((LinearLayout.LayoutParams) banner.getLayoutParams()).topMargin = UiHelper.dpToPx(this, 16);
        banner.addView(new CrownIcon(this, 8, 0xFFC77DFF), new LinearLayout.LayoutParams(UiHelper.dpToPx(this, 26), UiHelper.dpToPx(this, 26)));
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(UiHelper.dpToPx(this, 12), 0, 0, 0);
        if (premium) {
            texts.addView(text(Translations.format("Premium · %s", LicenseActivity.periodLabel(status.plan)), 16, 0xFF25F4EE, true, 0));
            texts.addView(text(Translations.translate("Toutes les fonctions débloquées"), 13, -7697519, false, 2));
        } else {
            // Someone with a key or an account on file is pointed at activating it, a new user at the packs.
            boolean known = getApplicationContext().getSharedPreferences("taptap_license", 0).getString("lic_key", null) != null
                    || LicenseManager.getAccountEmail(this) != null;
            // The count of free taps left today, computed from the licence prefs and licence
            // store; it is shown only in the free version.
            int left = new FreeTapQuota(LicenseManager.getPrefs(this), LicenseManager.newLicenseStore(this), 6, false).remainingToday();
            texts.addView(text(Translations.format("Version gratuite · %s taps restants aujourd'hui", left), 16, Color.WHITE, true, 0));
            texts.addView(text(Translations.translate(known ? "1 point, 100 ms minimum. Touche ici pour activer Premium."
                    : "1 point, 100 ms minimum. Touche ici pour passer Premium ou activer ta clé."), 13, -7697519, false, 2));
            texts.addView(text(Translations.translate(known ? "Activer Premium  ›" : "Voir les packs Premium  ›"), 14, -119723, true, 6));
        }
        banner.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        banner.setOnClickListener(new MainMenuClickListener(this, 6));
        c.addView(banner);

        // Tap settings. In the free version the Premium rows and limits are labelled, in pink when the
        // saved value passes them (the engine then applies the free limit).
        final SharedPreferences prefs = UiHelper.getAutotapPrefs(this);
        SessionStats s = SessionStats.fromPrefs(prefs);
        c.addView(UiHelper.createSectionTitle(this, Translations.translate("Réglages")));
        LinearLayout card = UiHelper.createCardLayout(this);
        // The free version counts one point, so the Vitesse text and the multi-point note follow
        // the free behaviour even when more points are saved.
        int points = premium ? s.pointCount : 1;
        String lock = premium ? null : "Premium";
        // Points are tapped in turn, so each one is hit every points × interval ms. Example: 3
        // points at 50 ms gives each point every 150 ms.
        addRow(card, "Vitesse", points > 1 ? Translations.format("Chaque point toutes les %s", points * s.intervalMs + " ms")
                        : Translations.format("Un tap toutes les %s", s.intervalMs + " ms"),
                premium ? null : "Premium sous 100 ms", s.intervalMs < SessionStats.FREE_MIN_INTERVAL,
                cycle(prefs, SessionStats.KEY_INTERVAL, INTERVALS, s.intervalMs));
        if (points > 1) card.addView(text(Translations.translate("Plusieurs points : ils sont tapés l'un après l'autre (1 → 2 → 3 → 1…), un tap toutes les X ms."), 12, -7697519, false, 0));
        // The "long press" wording and the over flag share the same test against FREE_MAX_PRESS.
        addRow(card, "Appui", s.pressMs > SessionStats.FREE_MAX_PRESS ? Translations.format("%s (appui long)", s.pressMs + " ms") : s.pressMs + " ms",
                premium ? null : "Premium au-delà de 100 ms", s.pressMs > SessionStats.FREE_MAX_PRESS,
                cycle(prefs, SessionStats.KEY_PRESS, PRESSES, s.pressMs));
        // Single or double tap is stored as 0 or 1 and cycles through {0, 1}, so each click
        // toggles it; it has no free-version label.
        addRow(card, "Tap", Translations.translate(s.doubleTap ? "Double tap" : "Simple"), null, false,
                cycle(prefs, SessionStats.KEY_DOUBLE, new int[]{0, 1}, s.doubleTap ? 1 : 0));
        addRow(card, "Cycles", s.cycles == 0 ? Translations.translate("∞ jusqu'à stop") : Translations.format("%1$s cycles · chaque point %1$s fois", s.cycles),
                lock, s.cycles != 0, cycle(prefs, SessionStats.KEY_CYCLES, CYCLES, s.cycles));
        addRow(card, "Zone", s.zoneDp == 0 ? Translations.translate("Pile au centre") : Translations.format("± %s dp au hasard", s.zoneDp),
                lock, s.zoneDp != 0, cycle(prefs, SessionStats.KEY_ZONE, ZONES, s.zoneDp));
        addRow(card, "Arrêt auto", s.autoStopMin == 0 ? Translations.translate("Jamais") : Translations.format("Après %s min", s.autoStopMin),
                lock, s.autoStopMin != 0, cycle(prefs, SessionStats.KEY_AUTO_STOP, AUTO_STOPS, s.autoStopMin));
        // Unlike the other rows, this one uses a ClickHandler instead of cycle.
        addRow(card, "Mode humain", Translations.translate(s.human ? "Tape par séries, puis fait une pause" : "Rafales et pauses au hasard"),
                lock, s.human, new ClickHandler(this, new LicenseTask(this, null, null, 2), 5));
        if (s.human) {
            // These are preset indexes, not tap or second values; the shown ranges come from
            // SessionStats. The cycle reads the raw stored index, with DEFAULT_PRESET when it is
            // missing.
            int[] presets = {0, 1, 2, 3, 4};
            addRow(card, "Rafales", Translations.format("%1$s à %2$s taps", s.burstMin, s.burstMax), null, false,
                    cycle(prefs, SessionStats.KEY_BURSTS, presets, prefs.getInt(SessionStats.KEY_BURSTS, SessionStats.DEFAULT_PRESET)));
            addRow(card, "Pauses", Translations.format("%1$s à %2$s s", s.pauseMinS, s.pauseMaxS), null, false,
                    cycle(prefs, SessionStats.KEY_PAUSES, presets, prefs.getInt(SessionStats.KEY_PAUSES, SessionStats.DEFAULT_PRESET)));
        }
        c.addView(card);

        // Promo card (no ads in Premium), from the cached list.
        if (!premium) {
            long fetchedAt = getSharedPreferences("taptap_promos", MODE_PRIVATE).getLong("fetched_at", 0);
            // The card promo is picked again only when fetched_at changes, so row clicks, which
            // call refreshUi, keep the same promo.
            if (fetchedAt != cardPromoFetchedAt) {
                cardPromoFetchedAt = fetchedAt;
                cardPromo = PromoUtils.pickWeightedPromo(PromoUtils.loadPromos(this, PROMO_CARD));
            }
            if (cardPromo != null) c.addView(PromoUtils.createPromoView(this, cardPromo, false, null));
        }

        // A fixed 12 dp spacer between the settings or promo card and the menu buttons.
        c.addView(new View(this), new LinearLayout.LayoutParams(1, UiHelper.dpToPx(this, 12)));
        addButton(c, Translations.translate("🧪 Tester mes taps"), false, new MainMenuClickListener(this, 1));
        addButton(c, Translations.translate("Langue"), false, new MainMenuClickListener(this, 2));
        addButton(c, Translations.translate("Mon compte"), false, new MainMenuClickListener(this, 3));
        // The step count comes from SetupActivity.stepList, so the label follows that list. This
        // button shares listener kind 4 with "Activer le service".
        addButton(c, Translations.format("Installation en %s étapes", SetupActivity.stepList().length), false, new MainMenuClickListener(this, 4));
        c.addView(UiHelper.createFooterView(this));
    }

    /** A row listener that saves the preset after the current value (the first one after the last). */
    public final View.OnClickListener cycle(final SharedPreferences prefs, final String key, final int[] presets, final int current) {
        // The current value is captured when the row is built, which is why every click rebuilds
        // the screen and captures the fresh value.
        return v -> {
            int i = 0;
            while (i < presets.length && presets[i] != current) i++;
            // Example: ZONES with current 40 gives i = 4, and (4 + 1) % 5 = 0, so 0 (dead centre)
            // is saved. apply updates the in-memory prefs at once, so the refreshUi below already
            // reads the new value.
            prefs.edit().putInt(key, presets[(i + 1) % presets.length]).apply();
            refreshUi();
        };
    }

    public final void addRow(LinearLayout card, String title, String value, String lock, boolean over, View.OnClickListener listener) {
        // A divider is added only when the card already has a child, so none appears above the
        // first row.
        if (card.getChildCount() > 0) card.addView(UiHelper.createDividerView(this));
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 10), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 10));
        LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(Translations.translate(title), 15, Color.WHITE, true, 0));
        texts.addView(text(value, 13, -7697519, false, 2));
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Free-version label on the right: pink when the saved value passes the free limit, purple
        // when it is within it.
        if (lock != null) row.addView(text(Translations.translate(lock), 12, over ? 0xFFFE2C55 : 0xFFC77DFF, true, 0));
        row.setOnClickListener(listener);
        card.addView(row);
    }

    public final void addButton(LinearLayout parent, String label, boolean primary, View.OnClickListener listener) {
        TextView button = UiHelper.createButton(this, label, primary);
        ((LinearLayout.LayoutParams) button.getLayoutParams()).topMargin = UiHelper.dpToPx(this, 8);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

    public final TextView text(String s, float size, int color, boolean bold, int topDp) {
        TextView view = UiHelper.createTextView(this, s, size, color, bold);
        // Shared text style: 3 dp left inset and a caller-chosen top gap in dp, converted to px
        // here.
        view.setPadding(UiHelper.dpToPx(this, 3), UiHelper.dpToPx(this, topDp), 0, 0);
        return view;
    }
}
