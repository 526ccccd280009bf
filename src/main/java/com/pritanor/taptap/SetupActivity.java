/*
 * Runs a guided, multi-step setup screen that walks the user through enabling the TapService
 * accessibility service, the Android 13+ restricted-settings unlock, unrestricted battery use, and
 * a final live tap test. buildUi is run from onResume and from recheck and onBackPressed; it uses
 * computeStep to choose the first step still needed from service state, SharedPreferences flags
 * and battery-optimisation status, then rebuilds the whole view tree for that step. The status
 * panel and test checklist are refreshed in place by updateStatus and updateTestUi, which cache a
 * string of the booleans they read so unchanged state causes no redraw. Once the service is ready
 * and the setup_done flag is set, the activity finishes itself.
 */
package com.pritanor.taptap;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.BrandGuide;
import unnamed.BackCallback;
import unnamed.BackCompat;
import unnamed.DelayedTask;
import unnamed.PanelTouchListener;
import unnamed.SetupClickListener;
import unnamed.StatusListView;
import unnamed.Translations;
import unnamed.UiHelper;

/**
 * Assistant d'installation.
 *
 *  1. Autoriser les taps   service d'accessibilite
 *  2. Debloquer            parametres restreints (Android 13+)
 *  3. Batterie             sans restriction
 *  4. Test reel            on verifie que le tap auto arrive vraiment
 */
public class SetupActivity extends Activity {

    /**
     * Step identifiers used by computeStep and stepList; they are ids, not display positions,
     * which indexOfStep derives from stepList so the restricted-settings step can come first on
     * Android 13+.
     */
    public static final int SETUP_WELCOME = 0;
    private static final int SETUP_A11Y = 1;
    private static final int SETUP_RESTRICT = 2;
    private static final int SETUP_BATTERY = 3;
    private static final int SETUP_TEST = 4;

    /**
     * All keys below live in this private preferences file; the attempt counter and the unlock,
     * battery and auto-start flags decide which step and which extra panels buildUi shows.
     */
    private static final String PREFS = "autotap";
    private static final String KEY_SETUP_DONE = "setup_done";
    private static final String KEY_BATTERY_DONE = "battery_step_done";
    private static final String KEY_UNLOCK_DONE = "unlock_done";
    private static final String KEY_AWAITING_SERVICE = "awaiting_service";
    private static final String KEY_A11Y_ATTEMPTS = "a11y_attempts";
    private static final String KEY_BRAND_OVERRIDE = "brand_override";
    private static final String KEY_AUTOSTART_TAPPED = "autostart_tapped";

    /**
     * Guide brand, 0 to 3, chosen in buildUi from a saved override or BrandGuide.detectBrand;
     * computeStep and the step cards read it, so it must be set before computeStep runs.
     */
    public int brand;

    /**
     * Main-looper handler on which refreshTask is posted; onPause removes both delayed tasks from
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Step currently on screen, set only by buildUi; recheck compares a fresh computeStep against
     * it to decide whether a rebuild is needed.
     */
    public int step;

    // Test reel (etape 4)
    public boolean testRunning;
    /**
     * Along with testRunning, these three flags form the test outcome; buildUi clears all of them
     * whenever the screen is not the test step, so a later return to the test starts neutral.
     */
    public boolean testPassed;
    public boolean testFailed;

    // Vues de l'etape "test" (pour la mise a jour en direct)
    public TextView runTestButton;
    /**
     * Test-step buttons whose background, alpha and label updateTestUi rewrites; they are only
     * assigned when the test step is built.
     */
    public TextView nextButton;

    /**
     * Root vertical container of the current screen, replaced on every buildUi.
     */
    public LinearLayout contentLayout;

    // Vues du panneau de statut, mises a jour en direct
    public TextView statusText;
    /**
     * Filled by createStatusPanel; updateStatus returns at once while statusText is still null.
     */
    public TextView hintText;

    // Voyants de l'etape de test (un par verification)
    public final TextView[] checkViews = new TextView[4];
    /**
     * Holds the four checklist icons in the order of the test-step labels: authorised, connected,
     * bubble visible, tap received; updateTestUi uses checkViews[0] being null to tell that the
     * test step was never built.
     */
    public TextView testMessage;
    /**
     * Hidden failure message and the framed view that receives the automatic tap during the test.
     */
    public View testZone;

    /**
     * Posted when the activity resumes and removed when it pauses, so it is only queued while the
     * screen is in the foreground.
     */
    public final DelayedTask refreshTask = new DelayedTask(this, 1);

    /**
     * Cache of the last rendered status as concatenated booleans, for example "truefalse";
     * clearing it forces the next updateStatus to redraw.
     */
    public String lastStatus = "";

    /**
     * Same idea as lastStatus for the test checklist, six booleans long; timeoutTask below is
     * removed in onPause together with refreshTask.
     */
    public String lastTestState = "";
    public final DelayedTask timeoutTask = new DelayedTask(this, 0);

    /**
     * Only the window bar colours are set here; the content is built in onResume so it reflects
     * any change made while the user was away in Settings.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(-15985104);
        window.setNavigationBarColor(Color.BLACK);
    }

    /**
     * On API 33+ a back callback is registered through BackCompat with the platform dispatcher
     * while the activity is visible; older versions rely on onBackPressed.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        // The null check keeps a second start from registering a duplicate callback.
        if (backCallback != null) return;
        unnamed.BackCallback callback = new unnamed.BackCallback(this);
        unnamed.BackCompat.registerOnBackInvokedCallback(getOnBackInvokedDispatcher(), callback);
        backCallback = callback;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return;
        // Unregisters and clears the reference so the next onStart can register again; onStart and
        // onStop must stay paired for this.
        if (backCallback == null) return;
        getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
        backCallback = null;
    }

    /**
     * Non-null exactly while a callback is registered with the dispatcher.
     */
    public unnamed.BackCallback backCallback;

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilding on every resume lets returning from the Settings pages land directly on
        // whichever step is now needed, or finish the activity if setup is complete.
        buildUi();
        // Queued after the new views exist, so refreshTask never sees views from the previous
        // layout.
        handler.post(refreshTask);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both tasks are dropped so no refresh or timeout work runs while the screen is hidden.
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * Rebuilds the whole screen from scratch: resolves brand, may finish if setup is done, picks
     * the step, then adds the header, brand card, step indicator, the step's card and the footer
     * before setting the content view.
     */
    public final void buildUi() {
        // The views are all new, so the live-update caches are cleared for them to be filled.
        lastStatus = "";
        lastTestState = "";
        // Marque : si l'utilisateur a choisi un guide manuellement, on le garde.
        int override = getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_BRAND_OVERRIDE, -1);
        // An override outside 0..3, including the default -1, falls back to detection, so brand
        // always ends in the range the step cards expect.
        brand = (override >= 0 && override <= 3) ? override : BrandGuide.detectBrand();

        // Setup counts as finished only when the service is ready and setup_done is already saved;
        // the awaiting flag is cleared before finishing so it does not survive a completed setup.
        if (isReady(this) && getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_SETUP_DONE, false)) {
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_AWAITING_SERVICE, false).apply();
            finish();
            return;
        }

        // brand must already be set here because computeStep checks it to decide whether the
        // battery step applies.
        step = computeStep();

        // Leaving the test step resets the test flags, so returning to it later shows an untried
        // test rather than a stale pass or failure.
        if (step != SETUP_TEST) {
            testFailed = false;
            testPassed = false;
            testRunning = false;
        }

        ScrollView scroll = new ScrollView(this);
        scroll.setBackground(unnamed.UiHelper.createVerticalGradientDrawable());
        scroll.setFillViewport(true);

        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(unnamed.UiHelper.dpToPx(this, 18), unnamed.UiHelper.dpToPx(this, 16), unnamed.UiHelper.dpToPx(this, 18), unnamed.UiHelper.dpToPx(this, 24));
        scroll.addView(contentLayout);

        contentLayout.addView(unnamed.UiHelper.createShadowedText(this, "TAP TAP", 34));

        // The count follows stepList: 4 steps on Android 13+, 3 before.
        TextView subtitle = unnamed.UiHelper.createTextView(this, Translations.format("Installation en %s étapes", stepList().length), 15, -7697519, false);
        subtitle.setPadding(unnamed.UiHelper.dpToPx(this, 3), unnamed.UiHelper.dpToPx(this, 2), 0, unnamed.UiHelper.dpToPx(this, 12));
        contentLayout.addView(subtitle);

        // Bandeau "guide" + fallback "autre telephone ?"
        LinearLayout brandCard = new LinearLayout(this);
        brandCard.setGravity(Gravity.CENTER_VERTICAL);
        brandCard.setBackground(unnamed.UiHelper.createCardBackground(this, 16));
        brandCard.setPadding(unnamed.UiHelper.dpToPx(this, 12), unnamed.UiHelper.dpToPx(this, 10), unnamed.UiHelper.dpToPx(this, 12), unnamed.UiHelper.dpToPx(this, 10));
        brandCard.addView(unnamed.UiHelper.createIconButton(this, 9, -14289682, 40, -15525332, 858125550));

        LinearLayout brName = new LinearLayout(this);
        brName.setOrientation(LinearLayout.VERTICAL);
        brName.setPadding(unnamed.UiHelper.dpToPx(this, 12), 0, unnamed.UiHelper.dpToPx(this, 8), 0);
        brName.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // chosen is true only when a non-negative override is stored, switching the caption
        // between a chosen guide and a detected phone.
        boolean chosen = unnamed.UiHelper.getAutotapPrefs(this).getInt(KEY_BRAND_OVERRIDE, -1) >= 0;
        brName.addView(unnamed.UiHelper.createTextView(this, Translations.translate(chosen ? "Guide choisi" : "Téléphone détecté"), 11, -7697519, false));
        brName.addView(unnamed.UiHelper.createTextView(this, BrandGuide.displayName(brand), 16, Color.WHITE, true));
        // Modele exact du telephone
        String rawBrand = Build.BRAND != null ? Build.BRAND : "";
        // BRAND and MODEL are null-guarded so the string work below never throws.
        String rawModel = Build.MODEL != null ? Build.MODEL : "";
        // Prefixes the capitalised brand unless the model already starts with it,
        // case-insensitively; for example BRAND "acme" and MODEL "X1" give "Acme X1", while MODEL
        // "ACME X1" is left as is.
        if (!rawBrand.isEmpty()) {
            String proper = rawBrand.substring(0, 1).toUpperCase() + rawBrand.substring(1);
            if (!rawModel.toLowerCase().startsWith(rawBrand.toLowerCase())) rawModel = proper + " " + rawModel;
        }
        TextView modelLine = unnamed.UiHelper.createTextView(this, rawModel, 12, -7697519, false);
        modelLine.setSingleLine(true);
        brName.addView(modelLine);
        brandCard.addView(brName);

        TextView other = unnamed.UiHelper.createTextView(this, Translations.translate("Autre téléphone ›"), 13, -14289682, true);
        other.setPadding(unnamed.UiHelper.dpToPx(this, 6), unnamed.UiHelper.dpToPx(this, 8), unnamed.UiHelper.dpToPx(this, 2), unnamed.UiHelper.dpToPx(this, 8));
        // Each SetupClickListener is built with this activity and a numeric action code that tells
        // the screens' clickable views apart.
        other.setOnClickListener(new SetupClickListener(this, 10));
        brandCard.addView(other);

        LinearLayout.LayoutParams brLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        brLp.bottomMargin = unnamed.UiHelper.dpToPx(this, 14);
        brandCard.setLayoutParams(brLp);
        contentLayout.addView(brandCard);

        // Lien vers le tutoriel visuel
        contentLayout.addView(unnamed.UiHelper.createTutorialLink(this));

        // Indicateur d'etapes
        LinearLayout indicator = new LinearLayout(this);
        indicator.setGravity(Gravity.CENTER_VERTICAL);
        // Indicator positions are 1-based, matching indexOfStep, so i runs from 1 to steps.length.
        int[] steps = stepList();
        // For example, on Android 13+ at SETUP_A11Y, current is 2: circle 1 shows a check mark,
        // circle 2 is active, and circles 3 and 4 are outlined.
        int current = indexOfStep(step);
        for (int i = 1; i <= steps.length; i++) {
            int sType = steps[i - 1];
            final String label;
            if (sType == SETUP_A11Y) label = Translations.translate("Autoriser");
            else if (sType == SETUP_RESTRICT) label = Translations.translate("Débloquer");
            else if (sType == SETUP_BATTERY) label = Translations.translate("Batterie");
            else label = Translations.translate("Test");
            
            // Positions before the current step count as done, only the current one is active, and
            // later ones stay plain.
            final boolean done = i < current;
            final boolean active = i == current;
            
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            
            TextView circle = unnamed.UiHelper.createTextView(this, done ? "✓" : String.valueOf(i), 14, done ? Color.WHITE : (active ? Color.WHITE : -7697519), true);
            circle.setGravity(Gravity.CENTER);
            
            GradientDrawable customDrawable;
            // The done, active and pending states each get a different circle: two filled colours
            // and a thin transparent outline.
            if (done) customDrawable = unnamed.UiHelper.createCircleDrawable(-14905462);
            else if (active) customDrawable = unnamed.UiHelper.createCircleDrawable(-13665281);
            else customDrawable = unnamed.UiHelper.createBorderedDrawable(Color.TRANSPARENT, 0x55FFFFFF, 1.2f, 16, this);
            
            circle.setBackground(customDrawable);
            LinearLayout.LayoutParams bulletLp = new LinearLayout.LayoutParams(unnamed.UiHelper.dpToPx(this, 32), unnamed.UiHelper.dpToPx(this, 32));
            circle.setLayoutParams(bulletLp);
            column.addView(circle);
            
            TextView textView = unnamed.UiHelper.createTextView(this, label, 11, active ? Color.WHITE : -7697519, active);
            textView.setPadding(0, unnamed.UiHelper.dpToPx(this, 4), 0, 0);
            column.addView(textView);
            
            indicator.addView(column);
        }
        LinearLayout.LayoutParams indLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indLp.bottomMargin = unnamed.UiHelper.dpToPx(this, 10);
        indicator.setLayoutParams(indLp);
        contentLayout.addView(indicator);

        // Only one of the four step branches runs; the final else covers SETUP_TEST and any other
        // value.
        if (step == SETUP_A11Y) {
            LinearLayout card = createCard();
            card.addView(createStepHeader(indexOfStep(SETUP_A11Y), Translations.translate("Autoriser les taps")));

            // Panneau de statut : apres une premiere tentative, et toujours
            // sur Android 13+.
            int attempts = getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_A11Y_ATTEMPTS, 0);
            // The live status panel appears after at least one trip to the accessibility settings,
            // and always on Android 13+.
            if (attempts > 0 || isAndroid13OrNewer()) {
                card.addView(createStatusPanel());
            }

            card.addView(createNote(Translations.translate("TAP TAP utilise le service d'accessibilité uniquement pour taper sur l'écran aux points que tu places. Il ne lit pas le contenu de ton écran et n'envoie rien sur ce que tu fais. L'app contacte le serveur TAP TAP seulement pour vérifier ta licence Premium et, en version gratuite, pour charger les promos P-TRON (elle n'envoie que la langue de l'app).")));

            // Lien vers la politique de confidentialite
            TextView privacy = unnamed.UiHelper.createLinkView(this, Translations.translate("Politique de confidentialité"), "confidentialite.html");
            privacy.setPadding(0, unnamed.UiHelper.dpToPx(this, 2), 0, unnamed.UiHelper.dpToPx(this, 8));
            card.addView(privacy);

            // Maquette de la liste d'accessibilite, nommee selon la marque.
            StatusListView accessList = new StatusListView(this);
            // The mock list title follows the brand's wording for downloaded apps, with a combined
            // wording for brand 0.
            String listTitle;
            if (brand == 1) listTitle = Translations.translate("Applications installées");
            else if (brand == 2) listTitle = Translations.translate("Applis téléchargées");
            else if (brand == 3) listTitle = Translations.translate("Applications téléchargées");
            else listTitle = Translations.translate("Applis téléchargées / installées");
            String[] listItems = {Translations.translate("Lecteur d'écran"), "TAP TAP"};
            accessList.title = listTitle;
            accessList.items = listItems;
            accessList.highlightIndex = 1;
            // highlightIndex 1 marks the app's own row in the mock list; mode and menuLabel
            // configure how StatusListView presents it.
            accessList.mode = 1;
            accessList.menuLabel = null;
            accessList.invalidate();
            accessList.switchLabel = "ON";
            card.addView(accessList, createListParams());

            // Brand-specific instructions, the same hint the toast shows after the general
            // accessibility settings are opened.
            card.addView(createInfoBox(BrandGuide.accessibilityHint(brand)));

            // Bouton d'acceptation
            View accept = createButton(Translations.translate("J'accepte et j'active"));
            // Each link below gets its own action code for the listener; the restricted-settings
            // link is only added on Android 13+, where that step exists.
            accept.setOnClickListener(new SetupClickListener(this, 11));
            card.addView(accept);

            // Repli si la page ne s'ouvre pas
            TextView manualLink = unnamed.UiHelper.createTextView(this, Translations.translate("La page ne s'ouvre pas ? Touche ici"), 13, -14289682, true);
            manualLink.setGravity(Gravity.CENTER);
            manualLink.setPadding(0, unnamed.UiHelper.dpToPx(this, 12), 0, 0);
            manualLink.setOnClickListener(new SetupClickListener(this, 12));
            card.addView(manualLink);

            // Cas ou le service a deja ete active a la main
            TextView alreadyLink = unnamed.UiHelper.createTextView(this, Translations.translate("Tu l'as déjà activé à la main ? Vérifier"), 13, -14289682, true);
            alreadyLink.setGravity(Gravity.CENTER);
            alreadyLink.setPadding(0, unnamed.UiHelper.dpToPx(this, 8), 0, unnamed.UiHelper.dpToPx(this, 6));
            alreadyLink.setOnClickListener(new SetupClickListener(this, 13));
            card.addView(alreadyLink);

            // Android 13+ : lien vers l'etape de deblocage
            if (isAndroid13OrNewer()) {
                // On Android 13+ the unlock step comes before this one, so this link lets the user
                // return to it from here.
                TextView restrictedLink = unnamed.UiHelper.createTextView(this, Translations.translate("Interrupteur refusé ou grisé ? Revoir le déblocage"), 13, -14289682, true);
                restrictedLink.setGravity(Gravity.CENTER);
                restrictedLink.setPadding(0, unnamed.UiHelper.dpToPx(this, 2), 0, unnamed.UiHelper.dpToPx(this, 6));
                restrictedLink.setOnClickListener(new SetupClickListener(this, 14));
                card.addView(restrictedLink);
            }

            TextView warning = unnamed.UiHelper.createTextView(this, Translations.translate("Sur TikTok, Insta… l'auto-clic peut faire bloquer ton compte."), 12, -7697519, false);
            warning.setGravity(Gravity.CENTER);
            warning.setPadding(0, unnamed.UiHelper.dpToPx(this, 10), 0, 0);
            card.addView(warning);
            contentLayout.addView(card);

        } else if (step == SETUP_RESTRICT) {
            LinearLayout card = createCard();
            // The header number comes from indexOfStep, so on Android 13+ this card is numbered 1.
            card.addView(createStepHeader(indexOfStep(SETUP_RESTRICT), Translations.translate(isAndroid13OrNewer() ? "Débloquer TAP TAP" : "Grisé ou « refusé » ?")));

            // Panneau de statut seulement avant Android 13.
            if (!isAndroid13OrNewer()) {
                // The status panel is shown here only before Android 13; on 13+ the A11Y step
                // always carries it instead.
                card.addView(createStatusPanel());
            }

            card.addView(createNote(Translations.translate("Android bloque l'accessibilité des apps installées hors Play Store. Il faut l'autoriser UNE fois, et Android cache l'option tant que c'est TAP TAP qui ouvre les Paramètres : il faut y aller toi-même.")));

            // Maquette de l'ecran "Infos sur l'appli" avec le menu des
            // parametres restreints.
            StatusListView grid = new StatusListView(this);
            String gridTitle = Translations.translate("Infos sur l'appli");
            String[] gridItems = {Translations.translate("Ouvrir"), Translations.translate("Désinstaller"), Translations.translate("Forcer l'arrêt")};
            String gridBadge = Translations.translate("Autoriser les paramètres restreints");
            grid.title = gridTitle;
            grid.items = gridItems;
            grid.highlightIndex = -1;
            grid.mode = 0;
            grid.menuLabel = gridBadge;
            grid.invalidate();
            card.addView(grid, createListParams());

            // Only the last line differs: on Android 13+ it says to continue, before that it says
            // to redo step 1.
            card.addView(createInfoBox(isAndroid13OrNewer()
                    ? Translations.translate("1. Quitte TAP TAP, ouvre Paramètres → Applis → TAP TAP\n2. ⋮ en haut à droite → Autoriser les paramètres restreints\n3. Reviens dans TAP TAP → Continuer")
                    : Translations.translate("1. Quitte TAP TAP, ouvre Paramètres → Applis → TAP TAP\n2. ⋮ en haut à droite → Autoriser les paramètres restreints\n3. Reviens dans TAP TAP → Refaire l'étape 1")));

            View openSettings = createButton(Translations.translate("Quitter TAP TAP (puis Paramètres)"));
            // The instructions tell the user to open the app's settings page themselves rather
            // than have the app open it.
            openSettings.setOnClickListener(new SetupClickListener(this, 0));
            card.addView(openSettings);

            // Bouton a utiliser au retour des Parametres.
            View done = UiHelper.createButton(this, Translations.translate(isAndroid13OrNewer() ? "C'est fait, continuer" : "Refaire l'étape 1"), false);
            // createButton from UiHelper is expected to return a view that already has
            // LinearLayout params, since they are cast and changed in place.
            LinearLayout.LayoutParams doneLp = (LinearLayout.LayoutParams) done.getLayoutParams();
            doneLp.topMargin = unnamed.UiHelper.dpToPx(this, 10);
            done.setOnClickListener(new SetupClickListener(this, 1));
            card.addView(done);

            // Renvoi anti-confusion apres coup
            TextView hint = unnamed.UiHelper.createTextView(this,
                    isAndroid13OrNewer()
                            ? Translations.translate("Si ⋮ ne propose que « Désinstaller » : c'est déjà autorisé → Continuer.")
                            : Translations.translate("Si ⋮ ne propose que « Désinstaller » : c'est déjà autorisé → Refaire l'étape 1 (dans Accessibilité, mets TAP TAP sur OFF puis ON)."),
                    12, -7697519, false);
            hint.setPadding(unnamed.UiHelper.dpToPx(this, 2), unnamed.UiHelper.dpToPx(this, 12), unnamed.UiHelper.dpToPx(this, 2), 0);
            card.addView(hint);

            // Cas ou l'utilisateur a deja active le service a la main
            if (!isAndroid13OrNewer()) {
                TextView manualLink = unnamed.UiHelper.createTextView(this, Translations.translate("Tu l'as déjà activé à la main ? Vérifier"), 13, -14289682, true);
                manualLink.setGravity(Gravity.CENTER);
                manualLink.setPadding(0, unnamed.UiHelper.dpToPx(this, 10), 0, 0);
                manualLink.setOnClickListener(new SetupClickListener(this, 2));
                card.addView(manualLink);
            }

            contentLayout.addView(card);

        } else if (step == SETUP_BATTERY) {
            // A missing PowerManager is treated as not exempt, so the Allow button is shown.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            boolean ignoringBatteryOpt = pm != null
                    && pm.isIgnoringBatteryOptimizations(getPackageName());

            LinearLayout card = createCard();
            card.addView(createStepHeader(indexOfStep(SETUP_BATTERY), Translations.translate("Batterie sans restriction")));
            card.addView(createNote(Translations.translate("Sinon ton téléphone coupe TAP TAP au bout de quelques minutes.")));

            StatusListView batteryList = new StatusListView(this);
            String title = BrandGuide.batteryListTitle(brand);
            String[] options = BrandGuide.batteryOptions(brand);
            batteryList.title = title;
            batteryList.items = options;
            batteryList.highlightIndex = 0;
            batteryList.mode = 2;
            batteryList.menuLabel = null;
            batteryList.invalidate();
            card.addView(batteryList, createListParams());

            String batteryAdvice;
            if (brand == 1) batteryAdvice = Translations.translate("Touche Autoriser, puis « Autoriser » dans la fenêtre. Sinon : Applications → TAP TAP → Batterie → Sans restriction.");
            else if (brand == 2) batteryAdvice = Translations.translate("Touche Autoriser, puis « Autoriser ». Sinon : Applis → TAP TAP → Économiseur de batterie → Aucune restriction.");
            else if (brand == 3) batteryAdvice = Translations.translate("Touche Autoriser, puis « Autoriser ». Sinon : Applis → TAP TAP → Utilisation de la batterie → Autoriser l'activité en arrière-plan.");
            else batteryAdvice = Translations.translate("Touche Autoriser, puis « Autoriser » dans la fenêtre Android.");
            card.addView(createInfoBox(batteryAdvice));

            // Once exempt, the Allow button is replaced by a confirmation line and cannot be
            // pressed again.
            if (ignoringBatteryOpt) {
                TextView granted = unnamed.UiHelper.createTextView(this, "✅  " + Translations.translate("Batterie : sans restriction"), 15, -14289682, true);
                granted.setGravity(Gravity.CENTER);
                granted.setPadding(0, unnamed.UiHelper.dpToPx(this, 6), 0, unnamed.UiHelper.dpToPx(this, 6));
                card.addView(granted);
            } else {
                View primary = createButton(Translations.translate("Autoriser"));
                primary.setOnClickListener(new SetupClickListener(this, 3));
                card.addView(primary);
            }
            contentLayout.addView(card);

            // Marques 2 et 3 : page de demarrage automatique en plus.
            if (brand == 2 || brand == 3) {
                // Only brands 2 and 3 get the extra auto-start card; the saved tapped flag turns
                // its button from primary "Ouvrir" into secondary "Ouvrir à nouveau".
                boolean tapped = getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_AUTOSTART_TAPPED, false);

                LinearLayout autoStartCard = createCard();
                String autoTitle = (brand == 3)
                        ? Translations.translate("Lancement automatique")
                        : Translations.translate("Démarrage automatique");
                // The auto-start card reuses the battery step's number because it is part of that
                // same step.
                autoStartCard.addView(createStepHeader(indexOfStep(SETUP_BATTERY), autoTitle));
                String autoExplain = (brand == 3)
                        ? Translations.translate("Dans la page qui s'ouvre : TAP TAP → activer « Lancement automatique ».")
                        : Translations.translate("Dans la liste qui s'ouvre : active l'interrupteur à côté de TAP TAP.");
                autoStartCard.addView(createNote(autoExplain));

                StatusListView autoStartSteps = new StatusListView(this);
                String autostartName = (brand == 3)
                        ? Translations.translate("Lancement automatique")
                        : Translations.translate("Démarrage automatique");
                String[] autostartOptions = {Translations.translate("Messages"), "TAP TAP"};
                autoStartSteps.title = autostartName;
                autoStartSteps.items = autostartOptions;
                autoStartSteps.highlightIndex = 1;
                autoStartSteps.mode = 1;
                autoStartSteps.menuLabel = null;
                autoStartSteps.invalidate();
                autoStartSteps.switchLabel = "ON";
                autoStartCard.addView(autoStartSteps, createListParams());

                View autoStartBtn = UiHelper.createButton(this, tapped ? Translations.translate("Ouvrir à nouveau") : Translations.translate("Ouvrir"), !tapped);
                autoStartBtn.setOnClickListener(new SetupClickListener(this, 4));
                autoStartCard.addView(autoStartBtn);
                contentLayout.addView(autoStartCard);
            }

            // Continuer reste toujours disponible, en style secondaire tant
            // que la batterie est restreinte.
            View nextButton;
            // Continue is always shown; it gets the primary style only when the app is already
            // exempt from battery optimisation.
            if (ignoringBatteryOpt) {
                nextButton = createButton(Translations.translate("Continuer"));
            } else {
                nextButton = UiHelper.createButton(this, Translations.translate("Continuer"), false);
            }
            LinearLayout.LayoutParams nextLp = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
            nextLp.topMargin = unnamed.UiHelper.dpToPx(this, 14);
            // Continue stays reachable even while battery use is restricted.
            nextButton.setOnClickListener(new SetupClickListener(this, 5));
            contentLayout.addView(nextButton);

        } else {
            LinearLayout card = createCard();
            card.addView(createStepHeader(indexOfStep(SETUP_TEST), Translations.translate("Test final")));
            card.addView(createNote(Translations.translate("Touche Lancer le test : TAP TAP doit taper tout seul dans la zone.")));

            // Checklist live: autorise, connecte, bulle visible, tap reel recu
            String[] labels = {Translations.translate("Service autorisé"), Translations.translate("Service connecté"), Translations.translate("Bulle visible"), Translations.translate("Tap reçu")};
            // Four rows, each a status icon and a label, separated by dividers; the icons are kept
            // in checkViews for live updates.
            LinearLayout checklist = new LinearLayout(this);
            checklist.setOrientation(LinearLayout.VERTICAL);
            checklist.setBackground(unnamed.UiHelper.createBorderedDrawable(-16052714, 587202559, 1, 14, this));
            checklist.setPadding(unnamed.UiHelper.dpToPx(this, 14), unnamed.UiHelper.dpToPx(this, 6), unnamed.UiHelper.dpToPx(this, 14), unnamed.UiHelper.dpToPx(this, 6));
            for (int i = 0; i < labels.length; i++) {
                LinearLayout row = new LinearLayout(this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, unnamed.UiHelper.dpToPx(this, 8), 0, unnamed.UiHelper.dpToPx(this, 8));
                // Every icon starts as the neutral dot, the state setStatusIcon uses for 0.
                checkViews[i] = unnamed.UiHelper.createTextView(this, "•", 18, -7697519, true);
                checkViews[i].setGravity(Gravity.CENTER);
                checkViews[i].setLayoutParams(new LinearLayout.LayoutParams(unnamed.UiHelper.dpToPx(this, 34), 
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(checkViews[i]);
                TextView label = unnamed.UiHelper.createTextView(this, labels[i], 15, Color.WHITE, false);
                label.setPadding(unnamed.UiHelper.dpToPx(this, 6), 0, 0, 0);
                row.addView(label);
                checklist.addView(row);
                // Dividers go only between rows, so three for four rows.
                if (i < labels.length - 1) {
                    checklist.addView(unnamed.UiHelper.createDividerView(this));
                }
            }
            card.addView(checklist);

            // Zone de test
            testZone = new View(this);
            // Touches on the test zone are sent to a PanelTouchListener created with this activity
            // and code 1.
            testZone.setBackground(unnamed.UiHelper.createBorderedDrawable(338031854, -1725565714, 1.5f, 16, this));
            LinearLayout.LayoutParams zoneLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, unnamed.UiHelper.dpToPx(this, 110));
            zoneLp.topMargin = unnamed.UiHelper.dpToPx(this, 12);
            testZone.setLayoutParams(zoneLp);
            testZone.setOnTouchListener(new PanelTouchListener(this, 1));
            FrameLayout zoneWrap = new FrameLayout(this);
            zoneWrap.addView(testZone);
            TextView zoneLabel = unnamed.UiHelper.createTextView(this, Translations.translate("Zone de test"), 13, -1725565714, true);
            zoneWrap.addView(zoneLabel, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            zoneLabel.setPadding(0, unnamed.UiHelper.dpToPx(this, 12), 0, 0);
            card.addView(zoneWrap);

            // Message d'echec explicite
            testMessage = unnamed.UiHelper.createTextView(this, "", 13, -119723, false);
            // The message stays hidden until updateTestUi sees testFailed.
            testMessage.setPadding(unnamed.UiHelper.dpToPx(this, 2), unnamed.UiHelper.dpToPx(this, 10),
                    unnamed.UiHelper.dpToPx(this, 2), 0);
            testMessage.setVisibility(View.GONE);
            card.addView(testMessage);

            // Lancer le test (jamais caché)
            runTestButton = createButton(Translations.translate("Lancer le test"));
            // The run-test button is always present; updateTestUi only changes its label and
            // background.
            LinearLayout.LayoutParams testLp = (LinearLayout.LayoutParams) runTestButton.getLayoutParams();
            testLp.topMargin = unnamed.UiHelper.dpToPx(this, 14);
            runTestButton.setOnClickListener(new SetupClickListener(this, 6));
            card.addView(runTestButton);

            // Validation finale (grisee tant que tout n'est pas vert)
            nextButton = UiHelper.createButton(this, Translations.translate("C'est parti"), false);
            // The final button starts greyed; updateTestUi gives it full opacity and the primary
            // background when the service is enabled, connected and the test passed.
            LinearLayout.LayoutParams nextLp = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
            nextLp.topMargin = unnamed.UiHelper.dpToPx(this, 10);
            nextButton.setOnClickListener(new SetupClickListener(this, 7));
            card.addView(nextButton);

            // Issue de secours
            TextView fix = UiHelper.createTextView(this, Translations.translate("Un ❌ ? Revoir l'étape 1"), 13, -14289682, true);
            fix.setGravity(Gravity.CENTER);
            fix.setPadding(0, UiHelper.dpToPx(this, 12), 0, 0);
            fix.setOnClickListener(new SetupClickListener(this, 8));
            card.addView(fix);
            contentLayout.addView(card);

            // Runs once right away so the checklist reflects the current state; lastTestState was
            // cleared at the top of buildUi, so this call always redraws.
            updateTestUi();
        }

        // ── Pied de page ─────────────────────────────────────────────────
        if (step != SETUP_TEST) {
            // The "not now" footer is left off the test step.
            TextView later = UiHelper.createTextView(this, Translations.translate("Pas maintenant"), 14, -7697519, true);
            later.setGravity(Gravity.CENTER);
            later.setPadding(0, unnamed.UiHelper.dpToPx(this, 18), 0, 0);
            later.setOnClickListener(new SetupClickListener(this, 9));
            contentLayout.addView(later);
        }

        // Insets padding is applied to the scroll root before it becomes the content view.
        unnamed.UiHelper.applyWindowInsetsPadding(scroll);
        setContentView(scroll);
    }

    /**
     * Card container with the shared padding and vertical margins; it relies on createCardLayout
     * returning LinearLayout params to adjust.
     */
    public final LinearLayout createCard() {
        LinearLayout card = UiHelper.createCardLayout(this);
        card.setPadding(UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 18));
        LinearLayout.LayoutParams cardLp = (LinearLayout.LayoutParams) card.getLayoutParams();
        cardLp.setMargins(0, UiHelper.dpToPx(this, 4), 0, UiHelper.dpToPx(this, 6));
        return card;
    }

    // ── Etape courante (pour l'auto-reprise) ─────────────────────────────

    /**
     * Ordre: 1 Autoriser, 2 Debloquer, 3 Batterie, 4 Test.
     * On reprend au premier point encore necessaire.
     */
    public final int computeStep() {
        // Not ready means neither a running TapService instance nor an enabled setting; then on
        // Android 13+ the unlock step is picked until its flag is saved, and otherwise the
        // accessibility step.
        if (!isReady(this)) {
            int attempts = getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_A11Y_ATTEMPTS, 0);
            if (isAndroid13OrNewer() ? !getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_UNLOCK_DONE, false)
                    : Build.VERSION.SDK_INT >= 33 && attempts > 0) {
                return SETUP_RESTRICT;
            }
            return SETUP_A11Y;
        }
        // With the service ready, the battery flag decides; once it is saved the result is always
        // SETUP_TEST.
        if (!getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_BATTERY_DONE, false)) {
            String mfr = Build.MANUFACTURER;
            // Marque non reconnue : l'etape batterie n'est montree que pour
            // ces fabricants.
            if (this.brand == 0) {
                // A null manufacturer becomes an empty string, which matches none of the names
                // below and so leads straight to the test.
                String m = mfr != null ? mfr.toLowerCase() : "";
                // For an unrecognised brand (0), the battery step is shown only when the
                // manufacturer name contains one of these listed words; any other maker skips to
                // the test.
                if (!m.contains("huawei")
                        && !m.contains("honor") && !m.contains("vivo")
                        && !m.contains("tecno") && !m.contains("infinix")
                        && !m.contains("asus") && !m.contains("lenovo")
                        && !m.contains("motorola")) {
                    return SETUP_TEST;
                }
            }
            // An app already exempt from battery optimisation skips to the test, except for brands
            // 2 and 3, which keep the step for the auto-start card.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null && pm.isIgnoringBatteryOptimizations(getPackageName())) {
                // Les marques 2 et 3 gardent l'etape (demarrage automatique).
                if (this.brand != 2 && this.brand != 3) {
                    // Example: brand 1, exempt and battery flag unsaved gives SETUP_TEST; the same
                    // case with brand 2 gives SETUP_BATTERY.
                    return SETUP_TEST;
                }
            }
            return SETUP_BATTERY;
        }
        return SETUP_TEST;
    }

    /**
     * Header row with a numbered circle and a title; callers pass the 1-based position from
     * indexOfStep.
     */
    public final LinearLayout createStepHeader(int number, String title) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, 0, 0, UiHelper.dpToPx(this, 10));

        TextView bullet = UiHelper.createTextView(this, String.valueOf(number), 17, Color.WHITE, true);
        bullet.setGravity(Gravity.CENTER);
        bullet.setBackground(UiHelper.createCircleDrawable(-13665281));
        bullet.setLayoutParams(new LinearLayout.LayoutParams(
                UiHelper.dpToPx(this, 36), UiHelper.dpToPx(this, 36)));

        row.addView(bullet);

        TextView text = UiHelper.createTextView(this, title, 21, Color.WHITE, true);
        text.setPadding(UiHelper.dpToPx(this, 12), 0, 0, 0);
        row.addView(text);
        return row;
    }

    /**
     * White body text with extra line spacing and a small bottom gap before the next view.
     */
    public final TextView createNote(String text) {
        TextView note = unnamed.UiHelper.createTextView(this, text, 15, 0xFFFFFFFF, false);
        note.setLineSpacing(unnamed.UiHelper.dpToPx(this, 2), 1f);
        note.setPadding(0, 0, 0, unnamed.UiHelper.dpToPx(this, 6));
        return note;
    }

    /**
     * Panneau de statut en direct (reglage Android / service connecte) place
     * sous une etape.
     */
    public final LinearLayout createStatusPanel() {
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(UiHelper.createBorderedDrawable(-16052714, 587202559, 1, 14, this));
        panel.setPadding(UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 10), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 10));
        statusText = UiHelper.createTextView(this, "", 13, Color.WHITE, true);
        panel.addView(statusText);
        hintText = UiHelper.createTextView(this, "", 12, -7697519, false);
        hintText.setPadding(0, UiHelper.dpToPx(this, 4), 0, 0);
        panel.addView(hintText);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = UiHelper.dpToPx(this, 4);
        lp.bottomMargin = UiHelper.dpToPx(this, 8);
        panel.setLayoutParams(lp);
        // Fills the new text views at once. It can return early if lastStatus already matches,
        // which is why buildUi and recheck clear lastStatus first.
        updateStatus();
        return panel;
    }

    /** Bouton principal. */
    public final TextView createButton(String text) {
        TextView button = unnamed.UiHelper.createButton(this, text, true);
        button.setBackground(unnamed.UiHelper.createRadialGradientBackground(this, 12));
        return button;
    }

    /** Bandeau d'explication sobre sous une liste d'etapes. */
    public final TextView createInfoBox(String text) {
        // Centred small text on a tinted rounded background; it is given its own full-width
        // params, so callers add it without extra layout.
        TextView box = unnamed.UiHelper.createTextView(this, text, 13, -2300161, false);
        box.setGravity(Gravity.CENTER);
        box.setBackground(unnamed.UiHelper.createBorderedDrawable(352321535, 0, 0, 10, this));
        box.setPadding(unnamed.UiHelper.dpToPx(this, 10), unnamed.UiHelper.dpToPx(this, 8), unnamed.UiHelper.dpToPx(this, 10), unnamed.UiHelper.dpToPx(this, 8));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = unnamed.UiHelper.dpToPx(this, 14);
        box.setLayoutParams(lp);
        return box;
    }

    /** Marges communes aux listes d'etapes. */
    public final LinearLayout.LayoutParams createListParams() {
        // Fixed 190 dp height for every mock StatusListView, so the mock screens are the same size
        // on every step.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, unnamed.UiHelper.dpToPx(this, 190));
        lp.topMargin = unnamed.UiHelper.dpToPx(this, 4);
        lp.bottomMargin = unnamed.UiHelper.dpToPx(this, 10);
        return lp;
    }

    /**
     * Opens this app's system details page through tryStartActivity, so a device that cannot
     * handle the intent does nothing.
     */
    public final void openAppSettings() {
        tryStartActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())));
    }

    /**
     * Ouvre les reglages d'accessibilite en comptant la tentative.
     */
    public static void openAccessibilitySettings(SetupActivity activity, boolean switchVisible) {
        // The attempt counter and awaiting flag are saved before any launch, even if no settings
        // page opens; a count above 0 makes the A11Y step show the status panel.
        activity.getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                .putBoolean(KEY_AWAITING_SERVICE, true)
                .putInt(KEY_A11Y_ATTEMPTS,
                        activity.getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_A11Y_ATTEMPTS, 0) + 1)
                .apply();
        // Sur Android 13+, on ouvre directement la page du service de TAP TAP.
        if (switchVisible && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+, when switchVisible is set, this tries the service's own details page,
            // naming TapService by its flattened component name.
            Intent direct = new Intent(Settings.ACTION_ACCESSIBILITY_DETAILS_SETTINGS);
            direct.putExtra(Intent.EXTRA_COMPONENT_NAME,
                    new ComponentName(activity, TapService.class).flattenToString());
            // A successful direct launch returns early; otherwise control falls through to the
            // general accessibility list.
            if (activity.tryStartActivity(direct)) {
                activity.showToast(Translations.translate("Active TAP TAP puis reviens"));
                return;
            }

        }
        // The brand hint toast appears only if the general settings page actually started.
        if (activity.tryStartActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))) {
            activity.showToast(BrandGuide.accessibilityHint(activity.brand));
        }
    }

    /**
     * Reverifie l'etat : reconstruit l'ecran si l'etape a change, sinon
     * explique ce qui manque.
     */
    public static void recheck(SetupActivity activity) {
        // Clearing the cache makes updateStatus redraw even if the booleans are unchanged.
        activity.lastStatus = "";
        activity.updateStatus();
        // A different step means progress was made, so the screen is rebuilt; otherwise the toast
        // explains what is missing, with wording that depends on whether the setting is on.
        if (activity.computeStep() != activity.step) {
            activity.buildUi();
            return;
        }
        activity.showToast(isServiceEnabled(activity)
                ? Translations.translate("Activé mais pas connecté : éteins puis rallume TAP TAP dans Accessibilité.")
                : Translations.translate("Android ne voit pas TAP TAP activé dans Accessibilité."));
    }

    /**
     * Checks two sources in turn and returns true as soon as either shows one of this package's
     * services enabled; any exception in a source is ignored and the next one is tried.
     */
    public static boolean isServiceEnabled(Context context) {
        // The package name with a trailing slash is matched, so another package whose name only
        // begins with this one does not count.
        String full = context.getPackageName().toLowerCase();

        try {
            // The secure setting lists enabled services as colon-separated flattened component
            // names, such as "pkg/.Service"; the search is case-insensitive.
            String enabled = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (enabled != null && enabled.toLowerCase().contains(full + "/")) return true;
        } catch (Exception ignored) {
        }

        try {
            // Fallback: enabled service ids from AccessibilityManager, matched by the same package
            // prefix.
            AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null) {
                for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
                    String id = info.getId();
                    if (id != null && id.toLowerCase().startsWith(full + "/")) return true;
                }
            }
        } catch (Exception ignored) {
        }
        // False when neither source shows the service, including when both threw.
        return false;
    }

    /**
     * Returns the 1-based position of a step in stepList; for example, before Android 13
     * SETUP_BATTERY gives 2, and on 13+ it gives 3.
     */
    public static int indexOfStep(int targetStep) {
        int[] steps = stepList();
        for (int i = 0; i < steps.length; i++) {
            if (steps[i] == targetStep) return i + 1;
        }
        // A step absent from the list, such as SETUP_RESTRICT before Android 13, is numbered 1.
        return 1;
    }

    /**
     * On Android 13+ the unlock step comes first, giving four steps; before that there are three
     * with no unlock step.
     */
    public static int[] stepList() {
        return isAndroid13OrNewer() ? new int[]{SETUP_RESTRICT, SETUP_A11Y, SETUP_BATTERY, SETUP_TEST}
                : new int[]{SETUP_A11Y, SETUP_BATTERY, SETUP_TEST};
    }

    /**
     * State above 0 shows a check mark, below 0 a cross, and 0 a grey dot; only the neutral state
     * keeps the grey text colour.
     */
    public static void setStatusIcon(TextView view, int state) {
        view.setText(state > 0 ? "✅" : (state < 0 ? "❌" : "•"));
        view.setTextColor(state == 0 ? -7697519 : Color.WHITE);
    }

    /**
     * Vrai des que Android declare le service actif OU si l'instance tourne
     * deja.
     */
    public static boolean isReady(Activity activity) {
        // A live TapService instance counts as ready even if the setting lookup misses it.
        return TapService.instance != null || isServiceEnabled(activity);
    }

    /**
     * API 33 is Android 13; stepList, computeStep and the step cards all branch on this.
     */
    public static boolean isAndroid13OrNewer() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Updates the status panel text and hint from the setting state and whether TapService has an
     * instance.
     */
    public final void updateStatus() {
        // Screens without a status panel have never assigned statusText, so there is nothing to
        // update.
        if (statusText == null) return;
        boolean enabled = isServiceEnabled(this);
        boolean connected = TapService.instance != null;
        // Builds a key such as "truefalse" from the two booleans; an unchanged key skips the
        // redraw.
        String status = "" + enabled + connected;
        if (status.equals(lastStatus)) return;
        lastStatus = status;

        statusText.setText(Translations.format("Réglage Android : %1$s · Service TAP TAP : %2$s", (enabled ? "✅ " + Translations.translate("activé") : "❌ " + Translations.translate("désactivé")), (connected ? "✅ " + Translations.translate("connecté") : "❌ " + Translations.translate("pas connecté"))));

        // Enabled but not connected asks the user to toggle the service or restart; not enabled
        // points to the unlock step; fully working leaves the hint empty.
        if (enabled && !connected) {
            hintText.setText(Translations.translate("Activé mais pas connecté : dans Accessibilité, éteins puis rallume TAP TAP. Sinon redémarre le téléphone."));
        } else if (!enabled) {
            hintText.setText(Translations.translate("Android ne voit pas TAP TAP activé. Si l'interrupteur revient sur OFF tout seul ou affiche « réglage restreint », fais l'étape 2."));
        } else {
            hintText.setText("");
        }
        // An empty hint is hidden so it takes no space in the panel.
        hintText.setVisibility(hintText.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Met a jour la checklist et la validation finale (etape 4). */
    public final void updateTestUi() {
        // The checklist exists only after the test step has been built.
        if (checkViews[0] == null) return;
        boolean enabled = isServiceEnabled(this);
        TapService service = TapService.instance;
        boolean connected = service != null;
        // The bubble check needs a connected service whose controlPanel is set.
        boolean panel = connected && service.controlPanel != null;
        // Six booleans form the cache key, so any change in service state or test outcome redraws.
        String status = "" + enabled + connected + panel + testRunning + testPassed + testFailed;
        if (status.equals(lastTestState)) return;
        lastTestState = status;

        setStatusIcon(checkViews[0], enabled ? 1 : -1);
        // Connected shows the dot, not a cross, while the setting is on but the service has not
        // yet connected.
        setStatusIcon(checkViews[1], connected ? 1 : (enabled ? 0 : -1));
        // The bubble row stays neutral until a test has started or finished; then a missing panel
        // shows a cross.
        setStatusIcon(checkViews[2], panel ? 1 : (testRunning || testPassed || testFailed ? -1 : 0));
        setStatusIcon(checkViews[3], testPassed ? 1 : (testFailed ? -1 : 0));

        // The bubble check does not count toward allGreen; the final button needs only the setting
        // enabled, a connection and a passed test.
        boolean allGreen = enabled && connected && testPassed;
        nextButton.setBackground(allGreen ? unnamed.UiHelper.createRadialGradientBackground(this, 12) : unnamed.UiHelper.createRoundedDrawable(-13684672, 12, this));
        nextButton.setAlpha(allGreen ? 1f : 0.55f);
        runTestButton.setText(Translations.translate(testRunning ? "Test en cours…" : (testPassed ? "Refaire le test" : "Lancer le test")));
        // After a pass the run button switches to the secondary background and its label becomes
        // "redo".
        runTestButton.setBackground(testPassed ? UiHelper.createRoundedDrawable(-13684672, 12, this) : UiHelper.createRadialGradientBackground(this, 12));

        if (testFailed) {
            // The failure text depends on connection: connected means the tap never arrived,
            // otherwise the user is sent back to step 1.
            testMessage.setText(connected
                    ? Translations.translate("Le tap n'est pas arrivé. Réessaie ; si ça persiste, redémarre le téléphone.")
                    : Translations.translate("Le service n'est pas connecté : refais l'étape 1 (désactive puis réactive TAP TAP)."));
            testMessage.setVisibility(View.VISIBLE);
        } else {
            testMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the intent only when an activity resolves it; returns false when none does or the
     * launch throws, letting callers try another route.
     */
    public final boolean tryStartActivity(Intent intent) {
        try {
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Long toast, used for the hints shown after launching settings and in recheck.
     */
    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * On the battery and test steps, back rebuilds the screen, which applies computeStep again
     * instead of leaving.
     */
    @Override
    public final void onBackPressed() {
        // On any earlier step, back closes every activity in this task with finishAffinity.
        if (step == SETUP_TEST || step == SETUP_BATTERY) {
            buildUi();
            return;
        }
        // Sur les premieres etapes : quitter l'app.
        finishAffinity();
    }
}
