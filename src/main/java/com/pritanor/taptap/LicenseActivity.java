/*
 * Builds the Premium screen in code and keeps it in sync with the stored license state. onCreate
 * lays out every section once and leaves the status texts empty; onResume fills them through
 * refreshStatus, handles a key handed over in the intent, restores a pending phone-swap key from
 * the "taptap_license" preferences, and then asks LicenseManager to recheck the license. Key
 * activation goes through submitKey and then runExclusive, which guards with the shared busy flag
 * and moves the work onto a new thread. Server replies come back through the static helpers
 * showSwapDevices, showReplacedNotice and errorMessage, which write into the shared containers and
 * into messageView.
 */
package com.pritanor.taptap;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import unnamed.ActionRunnable;
import unnamed.BrandGuide;
import unnamed.ClickHandler;
import unnamed.CrownIcon;
import unnamed.ElevationHelper;
import unnamed.FreeTapQuota;
import unnamed.JsonParser;
import unnamed.LicenseManager;
import unnamed.LicenseStatus;
import unnamed.PlanHolder;
import unnamed.RunnableDispatcher;
import unnamed.ScreenAction;
import unnamed.ShadowHelper;
import unnamed.Translations;
import unnamed.UiHelper;

// écran Premium — liste des offres, activation par clé et changement de téléphone.
// les actions de licence tournent sur un thread de fond.
public class LicenseActivity extends Activity {

    /**
     * Root vertical container created in onCreate; sections are stacked in the order they are
     * added there, so moving an addView call moves that section on screen.
     */
    public LinearLayout contentLayout;
    /**
     * Holds the plan cards; renderPlans empties it first, so calling it again replaces the cards
     * instead of duplicating them.
     */
    public LinearLayout plansLayout;
    /**
     * titleView and subtitleView are written only by refreshStatus; messageView stays GONE until
     * the first showMessage call and is never hidden again in this class.
     */
    public TextView titleView, subtitleView, messageView;
    /**
     * Key entry field; onCreate configures it, and no method in this class reads its text.
     */
    public EditText keyInput;
    /**
     * Shared by showSwapDevices, showReplacedNotice and submitKey; each empties it before use, so
     * it shows at most one of the device list or the reset button.
     */
    public LinearLayout swapContainer;
    /**
     * Holds at most one key card, because showCopyableKey and the non-Premium branch of
     * refreshStatus both clear it first.
     */
    public LinearLayout keyContainer;
    /**
     * Key currently being worked on; it is set from submitKey, from the intent extra, or from the
     * pending-swap preference, and while it is non-null on a free license onResume shows the
     * pending-swap notice.
     */
    public String currentKey;
    /**
     * Set only by runExclusive; while true, further license actions are dropped and onResume does
     * not overwrite the progress message.
     */
    public boolean busy;

    // exécute une action de licence (réseau) hors du thread UI ; ignore si déjà en cours.
    public final void runExclusive(final Runnable action) {
        // A second tap while an action is running returns silently instead of starting a second
        // thread.
        if (busy) return;
        busy = true;
        // The progress message is shown before the thread starts, so the user sees feedback even
        // if the request takes a while.
        showMessage(unnamed.Translations.translate("Un instant\u2026"), false);
        // The action is wrapped in a RunnableDispatcher bound to this activity and run on a fresh
        // thread, so the network call never blocks the UI thread.
        new Thread(new unnamed.RunnableDispatcher(this, action, 11)).start();
    }

    // affiche le détail Premium (période + date de fin).
    public final void showPremiumDetails() {
        // Reads the stored state again instead of taking it as a parameter, so the dialog reflects
        // whatever was just saved.
        final unnamed.LicenseStatus s = LicenseManager.readLicenseStatus(this);
        // On a free license nothing is shown.
        if (s.isPremium()) unnamed.UiHelper.showPremiumDialog(this, s.plan, s.expiresAt);
    }

    // valide le format localement puis lance l'activation en arrière-plan.
    public final void submitKey(final String key) {
        // Clears any device list left over from an earlier attempt before the new result arrives.
        swapContainer.removeAllViews();
        // A null from normalizeKey means the text does not match the expected format, and no network
        // request is made.
        if (BrandGuide.normalizeKey(key) == null) {
            showMessage(unnamed.Translations.translate("Le format de la cl\u00e9 n'est pas bon : TAPTAP- suivi de 20 caract\u00e8res."), true);
            return;
        }
        // Stored before runExclusive, so currentKey holds the new key even when the call is
        // dropped because another action is already running.
        currentKey = key;
        runExclusive(new unnamed.RunnableDispatcher(this, key, 6));
    }

    /**
     * Rewrites the status card from the stored license state; onResume calls it every time, so it
     * must stay idempotent.
     */
    public final void refreshStatus() {
        final unnamed.LicenseStatus s = LicenseManager.readLicenseStatus(this);
        // la clé enregistrée n'est affichée (copiable) qu'en Premium.
        final String storedKey = getApplicationContext().getSharedPreferences("taptap_license", 0).getString("lic_key", null);
        if (s.isPremium() && storedKey != null) showCopyableKey(storedKey);
        else keyContainer.removeAllViews();

        // Only isPremium() selects the branch; in the free branch, state picks the extra line.
        if (s.isPremium()) {
            // For example, plan "year" gives "Premium · " followed by the translated label from
            // periodLabel; an unknown plan id is shown raw.
            titleView.setText(unnamed.Translations.format("Premium \u00b7 %s", periodLabel(s.plan)));
            titleView.setTextColor(0xFF25F4EE);
            // expiresAt is in seconds and is multiplied by 1000L for Date; 0 is the only value
            // that selects the lifetime text.
            subtitleView.setText(s.expiresAt == 0
                    ? unnamed.Translations.translate("\u00c0 vie \u00b7 sans date de fin")
                    : unnamed.Translations.format("Actif jusqu'au %s\nRenouvel\u00e9 automatiquement tant que l'abonnement est actif.", DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(s.expiresAt * 1000L))));
        } else {
            titleView.setText(unnamed.Translations.translate("Version gratuite"));
            titleView.setTextColor(Color.WHITE);
            // Starts empty, so states other than 10, 9, 7 and 8 show only the daily quota line.
            String msg = "";
            // Each state message ends with a newline, so the quota line always begins on its own
            // line below it.
            if (s.state == 10) msg = unnamed.Translations.translate("Le t\u00e9l\u00e9phone a red\u00e9marr\u00e9 : connecte-toi une fois \u00e0 internet pour r\u00e9activer Premium.") + '\n';
            else if (s.state == 9) msg = unnamed.Translations.translate("L'heure du t\u00e9l\u00e9phone a \u00e9t\u00e9 modifi\u00e9e. Connecte-toi \u00e0 internet pour rev\u00e9rifier ta licence.") + '\n';
            else if (s.state == 7) msg = unnamed.Translations.translate("Connecte-toi \u00e0 internet pour renouveler ta licence (v\u00e9rification tous les 7 jours au plus).") + '\n';
            else if (s.state == 8)
                msg = unnamed.Translations.format("Ta licence a pris fin le %s.", DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(s.expiresAt * 1000L))) + '\n';
            // A new FreeTapQuota is built from the current prefs and license store on every
            // refresh, so the remaining count is always read fresh and never cached here.
            subtitleView.setText(msg + unnamed.Translations.format("%s taps gratuits restants aujourd'hui \u00b7 1 point \u00b7 100 ms minimum", new FreeTapQuota(LicenseManager.getPrefs(this), LicenseManager.newLicenseStore(this), 6, false).remainingToday()));
        }
    }

    /**
     * Single entry point for user feedback; later calls replace the text and colour of earlier
     * ones.
     */
    public final void showMessage(String text, boolean error) {
        messageView.setText(text);
        // Errors use a distinct colour; other messages reuse the accent colour of the Premium
        // title.
        messageView.setTextColor(error ? 0xFFFE2C55 : 0xFF25F4EE);
        messageView.setVisibility(View.VISIBLE);
    }

    // affiche la clé Premium dans une carte sélectionnable, avec un bouton « Copier ».
    public final void showCopyableKey(final String key) {
        // Cleared first so that repeated calls, for example from both refreshStatus and onResume,
        // leave only one card.
        keyContainer.removeAllViews();
        LinearLayout box = unnamed.UiHelper.createCardLayout(this);
        box.setPadding(unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 14), unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 14));

        box.addView(unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("Ta cl\u00e9 (pour ton 2e t\u00e9l\u00e9phone)"), 13, 0xFF8A8B91, false));

        TextView k = unnamed.UiHelper.createTextView(this, key, 18, Color.WHITE, true);
        // Selectable text lets the user long-press and copy by hand as well as through the button.
        k.setTextIsSelectable(true);
        k.setPadding(0, unnamed.UiHelper.dpToPx(this, 6), 0, unnamed.UiHelper.dpToPx(this, 8));
        box.addView(k);

        TextView copy = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("Copier la cl\u00e9"), 14, 0xFF25F4EE, true);
        // The handler receives the key itself, not the view, so the copy action does not depend on
        // the displayed text.
        copy.setOnClickListener(new ClickHandler(this, key, 4));
        box.addView(copy);

        keyContainer.addView(box);
    }

    // liste les téléphones déjà liés à la licence ; « Remplacer » déclenche une confirmation
    // par e-mail.
    public static void showSwapDevices(final LicenseActivity ctx, List devices) {
        // The warning is shown even when devices is null; in that case the container is simply
        // left empty.
        ctx.showMessage(unnamed.Translations.translate("Cette cl\u00e9 est d\u00e9j\u00e0 utilis\u00e9e sur 2 t\u00e9l\u00e9phones. Choisis celui \u00e0 remplacer : tu recevras un e-mail pour confirmer."), true);
        ctx.swapContainer.removeAllViews();
        // Returns after the clear, so a null list never leaves stale rows behind.
        if (devices == null) return;

        LinearLayout box = unnamed.UiHelper.createCardLayout(ctx);

        for (int i = 0; i < devices.size(); i++) {
            // Each entry is expected to be a Map; the cast fails on any other element type.
            final Map d = (Map) devices.get(i);
            // Dividers go only between rows: none before the first row and none after the last.
            if (i > 0) box.addView(unnamed.UiHelper.createDividerView(ctx));

            LinearLayout row = new LinearLayout(ctx);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(unnamed.UiHelper.dpToPx(ctx, 16), unnamed.UiHelper.dpToPx(ctx, 12), unnamed.UiHelper.dpToPx(ctx, 12), unnamed.UiHelper.dpToPx(ctx, 12));

            // A missing "model" falls back to a generic phone label rather than showing null.
            String model = unnamed.JsonParser.getString(d, "model");
            TextView name = unnamed.UiHelper.createTextView(ctx, model == null ? unnamed.Translations.translate("T\u00e9l\u00e9phone") : model, 15, Color.WHITE, true);
            // Zero width with weight 1 lets the name take the remaining space and pushes the
            // button to the right edge.
            name.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(name);

            TextView btn = unnamed.UiHelper.createTextView(ctx, unnamed.Translations.translate("Remplacer"), 14, 0xFFFE2C55, true);
            btn.setPadding(unnamed.UiHelper.dpToPx(ctx, 10), unnamed.UiHelper.dpToPx(ctx, 8), unnamed.UiHelper.dpToPx(ctx, 10), unnamed.UiHelper.dpToPx(ctx, 8));
            // Each button gets its own device map, so the handler knows which phone to replace
            // without looking it up again.
            btn.setOnClickListener(new unnamed.ClickHandler(ctx, d, 1));
            row.addView(btn);

            box.addView(row);
        }
        ctx.swapContainer.addView(box);
    }

    /**
     * Replaces any device list with a single reset button, since this phone can no longer choose
     * another device to replace.
     */
    public static void showReplacedNotice(final LicenseActivity ctx) {
        ctx.showMessage(unnamed.Translations.translate("Ce t\u00e9l\u00e9phone a \u00e9t\u00e9 remplac\u00e9 sur cette licence. Pour l'utiliser \u00e0 nouveau, r\u00e9initialise-le puis active ta cl\u00e9 : il faudra confirmer par e-mail."), true);
        ctx.swapContainer.removeAllViews();
        View reset = unnamed.UiHelper.createButton(ctx, unnamed.Translations.translate("R\u00e9initialiser cet appareil"), false);
        // The same ScreenAction class backs the other buttons in onCreate; only the integer
        // argument differs.
        reset.setOnClickListener(new unnamed.ScreenAction(ctx, 0));
        ctx.swapContainer.addView(reset);
    }

    // traduit une erreur technique (code serveur) en message clair pour l'utilisateur.
    public static String errorMessage(final unnamed.JsonParser r) {
        // code must be non-null; the final fallbacks call startsWith on it.
        final String code = r.getCode();
        if ("swap_too_soon".equals(code)) {
            // next_at is read straight from the parsed map and treated as seconds; for example,
            // 3600 would become 3,600,000 ms before formatting with a long date and a short time.
            Object at = ((Map) r.source).get("next_at");
            // Any non-numeric or missing next_at falls through to the generic retry message.
            if (at instanceof Number)
                return unnamed.Translations.format("D\u00e9j\u00e0 3 changements de t\u00e9l\u00e9phone ces 30 derniers jours. Prochain changement possible le %s.", DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(new Date(((Number) at).longValue() * 1000L)));
            return unnamed.Translations.translate("D\u00e9j\u00e0 3 changements de t\u00e9l\u00e9phone ces 30 derniers jours. R\u00e9essaie plus tard.");
        }
        if ("play_license".equals(code)) return unnamed.Translations.translate("Achat Google Play : touche \u00ab Restaurer mes achats Google Play \u00bb, puis choisis le t\u00e9l\u00e9phone \u00e0 remplacer.");
        if ("invalid_key".equals(code)) return unnamed.Translations.translate("Cette cl\u00e9 n'existe pas. V\u00e9rifie-la dans l'e-mail re\u00e7u.");
        if ("expired".equals(code)) return unnamed.Translations.translate("Cette licence a expir\u00e9.");
        // substring(8) drops the eight-character "license_" prefix, so "license_x" shows "x" in
        // parentheses; this check comes after "expired" and before the remaining codes.
        if (code.startsWith("license_")) return unnamed.Translations.format("Cette licence n'est plus active (%s).", code.substring(8));
        if ("install_replaced".equals(code)) return unnamed.Translations.translate("Ce t\u00e9l\u00e9phone a \u00e9t\u00e9 remplac\u00e9 par un autre sur cette licence.");
        if ("network".equals(code)) return unnamed.Translations.translate("Pas de connexion. R\u00e9essaie quand tu as internet.");
        if ("not_configured".equals(code)) return unnamed.Translations.translate("Le serveur de licences n'est pas encore en ligne.");
        if ("rate_limited".equals(code)) return unnamed.Translations.translate("Trop de demandes. R\u00e9essaie dans une heure.");
        // Both device-proof failures share one message.
        if ("bad_challenge".equals(code) || "bad_signature".equals(code)) return unnamed.Translations.translate("V\u00e9rification de l'appareil impossible. R\u00e9essaie.");
        if ("keystore".equals(code)) return unnamed.Translations.translate("Le stockage s\u00e9curis\u00e9 du t\u00e9l\u00e9phone ne r\u00e9pond pas. Red\u00e9marre le t\u00e9l\u00e9phone puis r\u00e9essaie.");
        // Unrecognised codes are shown raw, so a new server code still produces a readable
        // message.
        return unnamed.Translations.format("Erreur : %s", code);
    }

    // libellé de période (week | month | year | life) affiché dans la barre d'état.
    public static String periodLabel(String p) {
        if ("week".equals(p)) return unnamed.Translations.translate("Semaine");
        if ("month".equals(p)) return unnamed.Translations.translate("Mois");
        if ("year".equals(p)) return unnamed.Translations.translate("An");
        if ("life".equals(p)) return unnamed.Translations.translate("\u00c0 vie");
        // Any other id, including null, is returned unchanged.
        return p;
    }

    public static final int INITIAL_STATE = 0;

    /**
     * Builds the whole view tree once; status texts start empty and are filled only later in
     * onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Both system bars are painted black to match the dark gradient behind the content.
        window.setStatusBarColor(0xFF000000);
        window.setNavigationBarColor(0xFF000000);

        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackground(unnamed.UiHelper.createVerticalGradientDrawable());
        // fillViewport stretches the content to full height, so the gradient also covers short
        // screens.
        scrollView.setFillViewport(true);

        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(unnamed.UiHelper.dpToPx(this, 18), unnamed.UiHelper.dpToPx(this, 14),
                unnamed.UiHelper.dpToPx(this, 18), unnamed.UiHelper.dpToPx(this, 28));
        // The ScrollView takes a single child, so every section goes into contentLayout rather
        // than into the scroll view itself.
        scrollView.addView(contentLayout);

        // barre d'en-tête
        contentLayout.addView(unnamed.UiHelper.createHeaderBar(this));

        // === EN-TÊTE : badge + titre « Premium » + accroche ===
        LinearLayout hero = new LinearLayout(this);
        hero.setGravity(Gravity.CENTER_VERTICAL);
        hero.setPadding(0, unnamed.UiHelper.dpToPx(this, 16), 0, unnamed.UiHelper.dpToPx(this, 14));

        // The gradient background set just below replaces whatever background createIconButton
        // gave the badge.
        FrameLayout heroBadge = unnamed.UiHelper.createIconButton(this, 3, 0xFFF3D9FF, 64, 0, 0xCCB15CFF);
        GradientDrawable heroBadgeBg = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{0xFF8E3BFF, 0xFF3A1287});
        heroBadgeBg.setCornerRadius(unnamed.UiHelper.dpToPx(this, 17));
        heroBadgeBg.setStroke(unnamed.UiHelper.dpToPx(this, 1), 0xCCC77DFF);
        heroBadge.setBackground(heroBadgeBg);
        // Elevation, glow and shadow colour are applied only on Android P and later; older
        // versions keep the flat badge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            heroBadge.setElevation(unnamed.UiHelper.dpToPx(this, 10));
            ElevationHelper.applyGlow(heroBadge);
            unnamed.ShadowHelper.applyShadowColor(heroBadge);
        }
        hero.addView(heroBadge);

        LinearLayout heroText = new LinearLayout(this);
        heroText.setOrientation(LinearLayout.VERTICAL);
        heroText.setPadding(unnamed.UiHelper.dpToPx(this, 16), 0, 0, 0);

        LinearLayout heroTitleRow = new LinearLayout(this);
        heroTitleRow.setGravity(Gravity.CENTER_VERTICAL);
        heroTitleRow.addView(unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("Premium"), 32, 0xFFFFFFFF, true));
        CrownIcon crown = new CrownIcon(this, 8, 0xFFC77DFF);
        LinearLayout.LayoutParams crownLp = new LinearLayout.LayoutParams(unnamed.UiHelper.dpToPx(this, 20), unnamed.UiHelper.dpToPx(this, 20));
        crownLp.leftMargin = unnamed.UiHelper.dpToPx(this, 8);
        heroTitleRow.addView(crown, crownLp);
        heroText.addView(heroTitleRow);

        heroText.addView(unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("D\u00e9bloque toute la puissance de TAP TAP"), 14, 0xFFB8BAC6, false));
        hero.addView(heroText);
        contentLayout.addView(hero);

        // === BARRE D'ÉTAT : statut de la licence ===
        LinearLayout statusBar = new LinearLayout(this);
        statusBar.setGravity(Gravity.CENTER_VERTICAL);
        statusBar.setBackground(unnamed.UiHelper.createCardBackground(this, 18));
        statusBar.setPadding(unnamed.UiHelper.dpToPx(this, 14), unnamed.UiHelper.dpToPx(this, 12),
                unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 12));

        statusBar.addView(unnamed.UiHelper.createIconButton(this, 5, Color.WHITE, 44, 0xFF1B2030, 0x33FFFFFF));

        View statusDiv = new View(this);
        statusDiv.setBackgroundColor(0x2EFFFFFF);
        LinearLayout.LayoutParams statusDivLp = new LinearLayout.LayoutParams(unnamed.UiHelper.dpToPx(this, 1), unnamed.UiHelper.dpToPx(this, 34));
        statusDivLp.leftMargin = unnamed.UiHelper.dpToPx(this, 14);
        statusDivLp.rightMargin = unnamed.UiHelper.dpToPx(this, 14);
        statusBar.addView(statusDiv, statusDivLp);

        LinearLayout statusText = new LinearLayout(this);
        statusText.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 lets the status text fill the space after the icon and divider.
        statusText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // Left empty on purpose; refreshStatus sets the real title and subtitle during onResume.
        titleView = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate(""), 17, 0xFFFFFFFF, true);
        subtitleView = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate(""), 13, 0xFF8A8B91, false);
        subtitleView.setPadding(0, unnamed.UiHelper.dpToPx(this, 2), 0, 0);
        statusText.addView(titleView);
        statusText.addView(subtitleView);
        statusBar.addView(statusText);

        contentLayout.addView(statusBar);

        messageView = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate(""), 14, 0xFF25F4EE, true);
        messageView.setPadding(unnamed.UiHelper.dpToPx(this, 4), unnamed.UiHelper.dpToPx(this, 10), unnamed.UiHelper.dpToPx(this, 4), unnamed.UiHelper.dpToPx(this, 4));
        // Hidden until showMessage makes it visible, so the screen opens without an empty gap.
        messageView.setVisibility(View.GONE);
        contentLayout.addView(messageView);

        keyContainer = new LinearLayout(this);
        keyContainer.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(keyContainer);

        swapContainer = new LinearLayout(this);
        swapContainer.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(swapContainer);

        // liste des offres, entre le statut et la saisie de clé.
        plansLayout = new LinearLayout(this);
        plansLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(plansLayout);
        // Called only after plansLayout is attached, so the cards appear between the status area
        // and the key entry.
        renderPlans();

        View authButton = unnamed.UiHelper.createButton(this, unnamed.Translations.translate("D\u00e9j\u00e0 achet\u00e9 ? Se connecter / Cr\u00e9er un compte"), false);
        ((LinearLayout.LayoutParams) authButton.getLayoutParams()).topMargin = unnamed.UiHelper.dpToPx(this, 18);
        authButton.setOnClickListener(new unnamed.ScreenAction(this, 1));
        contentLayout.addView(authButton);

        contentLayout.addView(unnamed.UiHelper.createSectionTitle(this, unnamed.Translations.translate("J'ai une cl\u00e9")));

        keyInput = new EditText(this);
        // A generated id lets Android save and restore the typed text when the activity is
        // recreated.
        keyInput.setId(View.generateViewId());
        keyInput.setHint(unnamed.Translations.translate("TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX"));
        keyInput.setHintTextColor(0xFF6B6C78);
        keyInput.setTextColor(Color.WHITE);
        keyInput.setSingleLine(true);
        // Forces capitals and turns off suggestions, which suits the all-caps key format shown in
        // the hint.
        keyInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        unnamed.UiHelper.animateInputBorder(keyInput);
        keyInput.setPadding(unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 14),
                unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 14));
        contentLayout.addView(keyInput);

        View saveButton = unnamed.UiHelper.createButton(this, unnamed.Translations.translate("Activer"), true);
        ((LinearLayout.LayoutParams) saveButton.getLayoutParams()).topMargin = unnamed.UiHelper.dpToPx(this, 10);
        saveButton.setOnClickListener(new unnamed.ScreenAction(this, 2));
        contentLayout.addView(saveButton);

        View clearButton = unnamed.UiHelper.createButton(this, unnamed.Translations.translate("V\u00e9rifier mes droits"), false);
        ((LinearLayout.LayoutParams) clearButton.getLayoutParams()).topMargin = unnamed.UiHelper.dpToPx(this, 10);
        clearButton.setOnClickListener(new unnamed.ScreenAction(this, 3));
        contentLayout.addView(clearButton);

        TextView recoverLink = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("Cl\u00e9 perdue ? Recevoir une nouvelle cl\u00e9 par e-mail"), 14, 0xFF25F4EE, true);
        recoverLink.setPadding(unnamed.UiHelper.dpToPx(this, 4), unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 4), 0);
        recoverLink.setOnClickListener(new unnamed.ScreenAction(this, 4));
        contentLayout.addView(recoverLink);

        contentLayout.addView(unnamed.UiHelper.createFooterView(this));

        // Insets are applied to the scroll view before it becomes the content view, so content
        // clears the system bars.
        unnamed.UiHelper.applyWindowInsetsPadding(scrollView);
        setContentView(scrollView);
    }

    // rend les 4 cartes d'offre (BrandGuide.plans()) : l'offre annuelle est mise en avant avec
    // un ruban, l'offre à vie a son propre fond ; un tap sur une carte lance l'achat.
    private void renderPlans() {
        // Emptied first so that rendering again does not stack a second heading and set of cards.
        plansLayout.removeAllViews();

        TextView heading = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("Choisis ton pack"), 22, 0xFFFFFFFF, true);
        heading.setPadding(unnamed.UiHelper.dpToPx(this, 2), unnamed.UiHelper.dpToPx(this, 22), 0, unnamed.UiHelper.dpToPx(this, 4));
        plansLayout.addView(heading);

        // The loop below reads exactly four entries, so plans() must return at least four.
        final unnamed.PlanHolder[] plans = BrandGuide.plans();
        for (int i = 0; i < 4; i++) {
            final unnamed.PlanHolder p = plans[i];
            // Highlighting depends only on the ids "year" and "life"; the other plans get the
            // plain card.
            final boolean best = "year".equals(p.id);
            final boolean life = "life".equals(p.id);

            FrameLayout wrapper = new FrameLayout(this);
            LinearLayout.LayoutParams wrapLp = new LinearLayout.LayoutParams(-1, -2);
            // The highlighted card gets a larger top margin to make room for the ribbon that
            // overlaps its top edge.
            wrapLp.topMargin = unnamed.UiHelper.dpToPx(this, best ? 14 : 10);
            wrapper.setLayoutParams(wrapLp);

            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(unnamed.UiHelper.dpToPx(this, 14), unnamed.UiHelper.dpToPx(this, best ? 18 : 14),
                    unnamed.UiHelper.dpToPx(this, 12), unnamed.UiHelper.dpToPx(this, 14));

            if (best) {
                // carte mise en avant (« Le plus avantageux ») : fond sombre + bordure vive.
                row.setBackground(unnamed.UiHelper.createBorderedDrawable(0xFF1B1030, 0xFFB15CFF, 1.6f, 18, this));
            } else if (life) {
                // premium à vie : fond brun chaud + or
                row.setBackground(unnamed.UiHelper.createBorderedDrawable(0xFF1D1708, 0xFFE8B931, 1.6f, 18, this));
            } else {
                row.setBackground(unnamed.UiHelper.createCardBackground(this, 18));
            }
            // Only the two highlighted cards get elevation, and their shadows are tinted with the
            // plan colour on P and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (best || life)) {
                row.setElevation(unnamed.UiHelper.dpToPx(this, 8));
                row.setOutlineSpotShadowColor(p.accentColor);
                row.setOutlineAmbientShadowColor(p.accentColor);
            }

            // pastille ronde avec le symbole de l'offre
            int symColor = (best || life) ? p.accentColor : 0xFFFFFFFF;
            // Fill and ring colours follow the same three-way choice as the card backgrounds.
            int fillColor = best ? 0xFF2A1748 : (life ? 0xFF2A2210 : 0xFF1B2030);
            // Keeps the plan's RGB and forces alpha to 0x99; for example, 0xFFC77DFF becomes
            // 0x99C77DFF.
            int ringColor = (best || life) ? (0x99000000 | (p.accentColor & 0x00FFFFFF)) : 0x33FFFFFF;
            FrameLayout symbol = unnamed.UiHelper.createIconButton(this, p.icon, symColor, 46, fillColor, ringColor);
            row.addView(symbol);

            // petit séparateur vertical entre le symbole et les informations du pack
            View vDiv = new View(this);
            vDiv.setBackgroundColor(0x2EFFFFFF);
            LinearLayout.LayoutParams vDivLp = new LinearLayout.LayoutParams(unnamed.UiHelper.dpToPx(this, 1), unnamed.UiHelper.dpToPx(this, 36));
            vDivLp.leftMargin = unnamed.UiHelper.dpToPx(this, 12);
            vDivLp.rightMargin = unnamed.UiHelper.dpToPx(this, 12);
            row.addView(vDiv, vDivLp);

            LinearLayout labels = new LinearLayout(this);
            labels.setOrientation(LinearLayout.VERTICAL);
            labels.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            labels.addView(unnamed.UiHelper.createTextView(this, p.title, 18, 0xFFFFFFFF, true));
            labels.addView(unnamed.UiHelper.createTextView(this, p.subtitle, 13, 0xFF8A8B91, false));
            row.addView(labels);

            LinearLayout priceBox = new LinearLayout(this);
            priceBox.setOrientation(LinearLayout.VERTICAL);
            // END gravity right-aligns the old price line and the current price inside the box.
            priceBox.setGravity(Gravity.END);
            // ancien prix barré + badge de réduction, seulement si l'offre a un ancien prix.
            if (p.originalPrice != null) {
                LinearLayout priceTopLine = new LinearLayout(this);
                priceTopLine.setGravity(Gravity.CENTER_VERTICAL);
                TextView oldPrice = unnamed.UiHelper.createTextView(this, p.originalPrice, 12, 0xFF8A8B91, false);
                // The strike-through flag is ORed into the existing flags, so the other paint
                // settings are kept.
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                priceTopLine.addView(oldPrice);
                // The badge text comes from BrandGuide.savingsLabel using the plan's savings
                // value.
                TextView swatch = unnamed.UiHelper.createTextView(this, BrandGuide.savingsLabel(p.savings), 11, 0xFF14081F, true);
                swatch.setBackground(unnamed.UiHelper.createRoundedDrawable(life ? 0xFFFFC940 : 0xFFC77DFF, 7, this));
                swatch.setPadding(unnamed.UiHelper.dpToPx(this, 6), unnamed.UiHelper.dpToPx(this, 1), unnamed.UiHelper.dpToPx(this, 6), unnamed.UiHelper.dpToPx(this, 1));
                LinearLayout.LayoutParams swLp = new LinearLayout.LayoutParams(-2, -2);
                swLp.leftMargin = unnamed.UiHelper.dpToPx(this, 6);
                priceTopLine.addView(swatch, swLp);
                priceBox.addView(priceTopLine);
            }
            // prix actuel, dans la couleur de l'offre
            priceBox.addView(unnamed.UiHelper.createTextView(this, p.price, 22, p.accentColor, true));
            row.addView(priceBox);

            // chevron à droite
            TextView chev = unnamed.UiHelper.createTextView(this, "\u203a", 24, 0xFF8A8B91, true);
            chev.setPadding(unnamed.UiHelper.dpToPx(this, 10), 0, unnamed.UiHelper.dpToPx(this, 2), unnamed.UiHelper.dpToPx(this, 3));
            row.addView(chev);

            // Each card's handler receives its PlanHolder, so a tap knows which plan to buy.
            row.setOnClickListener(new ClickHandler(this, p, 3));
            FrameLayout.LayoutParams rowLp = new FrameLayout.LayoutParams(-1, -2);
            // The highlighted card is pushed down 11dp inside its FrameLayout so the 22dp ribbon
            // straddles its top border.
            rowLp.topMargin = best ? unnamed.UiHelper.dpToPx(this, 11) : 0;
            wrapper.addView(row, rowLp);

            if (best) {
                LinearLayout tag = new LinearLayout(this);
                tag.setGravity(Gravity.CENTER_VERTICAL);
                tag.setBackground(unnamed.UiHelper.createRoundedDrawable(0xFF9B4DFF, 10, this));
                tag.setPadding(unnamed.UiHelper.dpToPx(this, 8), unnamed.UiHelper.dpToPx(this, 3), unnamed.UiHelper.dpToPx(this, 10), unnamed.UiHelper.dpToPx(this, 3));
                CrownIcon crownTag = new CrownIcon(this, 8, Color.WHITE);
                tag.addView(crownTag, new LinearLayout.LayoutParams(unnamed.UiHelper.dpToPx(this, 12), unnamed.UiHelper.dpToPx(this, 12)));
                TextView tagText = unnamed.UiHelper.createTextView(this, unnamed.Translations.translate("Le plus avantageux"), 12, 0xFFFFFFFF, true);
                tagText.setPadding(unnamed.UiHelper.dpToPx(this, 5), 0, 0, 0);
                tag.addView(tagText);
                // Elevation 14dp is higher than the card's 8dp, so the ribbon is drawn above the
                // card instead of being hidden by it.
                tag.setElevation(unnamed.UiHelper.dpToPx(this, 14));
                FrameLayout.LayoutParams tagLp = new FrameLayout.LayoutParams(-2, unnamed.UiHelper.dpToPx(this, 22));
                // Offsets the ribbon 70dp from the left, past the round symbol at the start of the
                // card.
                tagLp.leftMargin = unnamed.UiHelper.dpToPx(this, 70);
                wrapper.addView(tag, tagLp);
            }

            plansLayout.addView(wrapper);
        }
    }

    // remplace l'intent courant pour que onResume() lise les extras du nouvel intent.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in onResume would keep returning the first intent and
        // miss a newly delivered key.
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Order matters: the intent key is handled first, then the status is refreshed, then any
     * pending swap key is restored, and the license recheck runs last.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // clé transmise par l'intent (achat ou restauration) : soit déjà activée, soit à activer.
        final Intent intent = getIntent();
        // Only the presence of "shop_key" triggers this branch; the two boolean extras are read
        // only when it is present.
        if (intent != null && intent.getStringExtra("shop_key") != null) {
            String key = intent.getStringExtra("shop_key");
            boolean done = intent.getBooleanExtra("shop_activated", false);
            boolean restored = intent.getBooleanExtra("shop_restored", false);
            // Removing the key extra stops the next resume, for example after returning from
            // another app, from processing the same key again.
            intent.removeExtra("shop_key");

            // The key is saved through LicenseManager before activation, so it is kept even if the
            // activation request later fails.
            currentKey = key;
            // mémorise la clé
            LicenseManager.storeLicenseKey(this, key);
            // Without the activated flag the key goes through the normal format check and
            // background activation.
            if (!done) {
                submitKey(key);
            } else {
                // When activation already happened elsewhere, only the UI is updated and no
                // network call is made here.
                refreshStatus();
                showMessage(unnamed.Translations.translate(restored ? "Achat restaur\u00e9 : Premium activ\u00e9 \u2713" : "Premium activ\u00e9 \u2713"), false);
                showCopyableKey(key);
                showPremiumDetails();
            }
        }

        // Runs on every resume; after the activated-key branch it runs a second time, which is
        // harmless because it only rewrites the views.
        refreshStatus();
        // la clé en attente (e-mail de confirmation) survit à la fermeture grâce aux prefs.
        if (currentKey == null) {
            // The same "taptap_license" preference file is read in refreshStatus for the stored
            // key.
            final SharedPreferences prefs = getApplicationContext().getSharedPreferences("taptap_license", 0);
            String swapKey = prefs.getString("swap_pending_key", null);
            final long swapAt = prefs.getLong("swap_pending_at", 0);
            // réservation expirée (> 2 h) ou date incohérente : on l'oublie
            long elapsed = System.currentTimeMillis() - swapAt;
            // With a missing timestamp swapAt is 0, so elapsed equals the current time in ms and
            // far exceeds 7,200,000; elapsed is negative only if the clock went back.
            if (swapKey != null && (elapsed < 0 || elapsed > 7200000L)) {
                unnamed.PrefsStore p = LicenseManager.getPrefs(this);
                // Removal goes through the PrefsStore wrapper from LicenseManager.getPrefs, not
                // through the SharedPreferences read just above.
                p.remove("swap_pending_key");
                p.remove("swap_pending_at");
                swapKey = null;
            }
            // Either the restored key or null; null leaves currentKey empty, so no pending notice
            // is shown.
            currentKey = swapKey;
        }
        // The busy check keeps the progress message on screen while an action runs; after this,
        // the method always starts a license recheck with a callback bound to this activity.
        if (currentKey != null && !LicenseManager.readLicenseStatus(this).isPremium() && !busy)
            showMessage(unnamed.Translations.translate("Changement de t\u00e9l\u00e9phone en attente. Apr\u00e8s avoir confirm\u00e9 dans l'e-mail, touche \u00ab V\u00e9rifier mes droits \u00bb."), false);

        // lance la revérification de la licence
        LicenseManager.refreshLicense(this, new unnamed.ActionRunnable(this, 8));
    }
}
