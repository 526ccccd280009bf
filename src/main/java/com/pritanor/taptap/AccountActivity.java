package com.pritanor.taptap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

import unnamed.AccountActivityClickListener;
import unnamed.TabClickListener;
import unnamed.RunnableDispatcher;
import unnamed.AccountClickListener;
import unnamed.AuthRequest;
import unnamed.JsonParser;
import unnamed.Translations;
import unnamed.UiHelper;
import unnamed.LicenseManager;
import unnamed.LicenseStatus;

/**
 * Compte TapTap :
 * connecté -> e-mail + statut Premium + déconnexion ;
 * sinon    -> formulaire e-mail + mot de passe (création ou connexion)
 *             + « mot de passe oublié ».
 */
public class AccountActivity extends Activity {

    public static final int INITIAL_MODE;

    static {
        INITIAL_MODE = 0;
    }

    public int mode = 0; // 0 = création, 1 = connexion
    public String email = "";
    public String password = "";
    public boolean loading;

    public LinearLayout container;
    public TextView messageView;
    public EditText emailField;
    public EditText passwordField;
    public EditText codeField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(0xFF0C1630);
        window.setNavigationBarColor(Color.BLACK);

        // The "login" extra opens the form on the sign-in tab instead of account creation.
        if (getIntent().getBooleanExtra("login", false)) mode = 1;

        ScrollView scroll = new ScrollView(this);
        scroll.setBackground(UiHelper.createVerticalGradientDrawable());
        scroll.setFillViewport(true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 18), UiHelper.dpToPx(this, 24));
        scroll.addView(root);

        root.addView(UiHelper.createHeaderBar(this));

        // En-tête
        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(UiHelper.dpToPx(this, 2), UiHelper.dpToPx(this, 14), 0, UiHelper.dpToPx(this, 6));
        header.addView(UiHelper.createIconButton(this, 10, 0xFF25F4EE, 56f, 0xFF131A2C, 0x3325F4EE));
        LinearLayout headText = new LinearLayout(this);
        headText.setOrientation(LinearLayout.VERTICAL);
        headText.setPadding(UiHelper.dpToPx(this, 14), 0, 0, 0);
        headText.addView(UiHelper.createTextView(this, Translations.translate("Mon compte"), 26f, 0xFFFFFFFF, true));
        headText.addView(UiHelper.createTextView(this, Translations.translate("Ta licence est reliée à ton compte : sur un autre téléphone, connecte-toi et Premium revient."), 13f, 0xFF8A8B91, false));
        header.addView(headText);
        root.addView(header);

        messageView = UiHelper.createTextView(this, "", 14f, 0xFF25F4EE, true);
        messageView.setPadding(UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 8), UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 4));
        // Stays hidden until showMessage first makes it visible.
        messageView.setVisibility(View.GONE);
        root.addView(messageView);

        container = UiHelper.createCardLayout(this);
        container.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 16));
        root.addView(container);

        // A stored account address means the user is signed in, and it chooses which screen is
        // built first.
        String connectedAs = LicenseManager.getAccountEmail(this);
        if (connectedAs != null) showConnected(connectedAs);
        else showAuthForm();

        UiHelper.applyWindowInsetsPadding(scroll);
        setContentView(scroll);
    }

    /** État connecté : adresse, statut Premium, déconnexion, suppression de compte. */
    public final void showConnected(String accountEmail) {
        // Each screen rebuilds container from scratch. The message view and header stay in place.
        container.removeAllViews();
        container.addView(UiHelper.createTextView(this, Translations.translate("Connecté"), 12f, 0xFF8A8B91, false));
        TextView mail = UiHelper.createTextView(this, accountEmail, 18f, 0xFFFFFFFF, true);
        mail.setPadding(0, UiHelper.dpToPx(this, 4), 0, UiHelper.dpToPx(this, 10));
        container.addView(mail);

        LicenseStatus license = LicenseManager.readLicenseStatus(this);
        container.addView(UiHelper.createTextView(this, license.isActive()
                        ? "✅  " + Translations.translate("Premium actif — licence reliée à ton compte")
                        : "•  " + Translations.translate("Version gratuite. Un achat fait avec ce compte s'activera ici tout seul."),
                14f, license.isActive() ? 0xFF25F4EE : 0xFF8A8B91, false));

        // The re-check button is offered only while the licence is inactive.
        if (!license.isActive()) {
            View check = UiHelper.createButton(this, Translations.translate("Revérifier mon achat"), true);
            ((LinearLayout.LayoutParams) check.getLayoutParams()).topMargin = UiHelper.dpToPx(this, 14);
            check.setOnClickListener(new AccountActivityClickListener(this, 6));
            container.addView(check);
        }

        View logout = UiHelper.createButton(this, Translations.translate("Se déconnecter"), false);
        ((LinearLayout.LayoutParams) logout.getLayoutParams()).topMargin = UiHelper.dpToPx(this, 10);
        logout.setOnClickListener(new AccountActivityClickListener(this, 10));
        container.addView(logout);

        TextView delete = createTextButton(Translations.translate("Supprimer mon compte"), new AccountActivityClickListener(this, 11));
        delete.setTextColor(0xFF8A8B91);
        delete.setPadding(0, UiHelper.dpToPx(this, 18), 0, UiHelper.dpToPx(this, 2));
        container.addView(delete);
    }

    /**
     * Convertit un code d'erreur serveur en message clair.
     * Pour certains codes, on bascule directement vers le formulaire adapté (créer / connexion).
     */
    public final void showAuthError(JsonParser result) {
        String error = result.getCode();
        if ("account_exists".equals(error)) {
            // The mode is switched and the form rebuilt before the message is shown. messageView
            // sits outside container, so the rebuild does not hide it. The rebuilt fields are
            // refilled from email and password, which hold only what saveInputs last stored.
            mode = 1;
            showAuthForm();
            showMessage(Translations.translate("Un compte existe déjà avec cette adresse. Connecte-toi."), true);
        } else if ("no_account".equals(error)) {
            mode = 0;
            showAuthForm();
            showMessage(Translations.translate("Aucun compte avec cette adresse. Crée-le ici."), true);
        } else if ("bad_password".equals(error)) {
            showMessage(Translations.translate("Mot de passe incorrect."), true);
        } else if ("account_locked".equals(error)) {
            showMessage(Translations.translate("Trop d'essais. Réessaie dans 15 minutes ou utilise « Mot de passe oublié »."), true);
        } else if ("google_account".equals(error)) {
            showMessage(Translations.translate("Ce compte a été créé avec Google : utilise « Continuer avec Google » ou « Mot de passe oublié »."), true);
        } else if ("weak_password".equals(error)) {
            showMessage(Translations.translate("Mot de passe trop court (8 caractères minimum)."), true);
        } else if ("invalid_code".equals(error)) {
            showMessage(Translations.translate("Code faux ou expiré."), true);
        } else if ("not_logged_in".equals(error)) {
            mode = 1;
            showAuthForm();
            showMessage(Translations.translate("Reconnecte-toi pour revérifier."), true);
        } else {
            // Codes not listed here fall back to the generic wording used by the licence screen.
            showMessage(LicenseActivity.errorMessage(result), true);
        }
    }

    /** Création / connexion classiques (e-mail + mot de passe). */
    public final void showAuthForm() {
        container.removeAllViews();

        LinearLayout tabs = new LinearLayout(this);
        tabs.setBackground(UiHelper.createRoundedDrawable(0xFF161823, 12f, this));
        tabs.setPadding(UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 4), UiHelper.dpToPx(this, 4));
        tabs.addView(createTab(0, Translations.translate("Créer un compte")));
        tabs.addView(createTab(1, Translations.translate("Se connecter")));
        container.addView(tabs);

        emailField = createInputField(Translations.translate("E-mail"), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, email);
        // The 8-character minimum is shown only in creation mode, matching the server's
        // weak_password check.
        passwordField = createInputField(mode == 0 ? Translations.translate("Mot de passe (8 caractères minimum)") : Translations.translate("Mot de passe"), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password);
        container.addView(emailField);
        container.addView(passwordField);

        View validate = UiHelper.createButton(this, (mode == 0 ? Translations.translate("Créer mon compte") : Translations.translate("Se connecter")), true);
        ((LinearLayout.LayoutParams) validate.getLayoutParams()).topMargin = UiHelper.dpToPx(this, 14);
        validate.setOnClickListener(new AccountActivityClickListener(this, 0));
        container.addView(validate);

        if (mode == 1) {
            container.addView(createTextButton(Translations.translate("Mot de passe oublié ?"), new AccountActivityClickListener(this, 1)));
        } else {
            TextView hint = UiHelper.createTextView(this, Translations.translate("On t'envoie un code pour confirmer ton adresse. Si tu as déjà acheté avec cette adresse, Premium s'active tout seul."), 12f, 0xFF8A8B91, false);
            hint.setPadding(0, UiHelper.dpToPx(this, 12), 0, 0);
            container.addView(hint);
        }

        TextView delete = createTextButton(Translations.translate("Supprimer un compte"), new AccountActivityClickListener(this, 2));
        delete.setTextColor(0xFF8A8B91);
        delete.setTextSize(12f);
        container.addView(delete);
    }

    public static boolean isValidEmail(String value) {
        return value.contains("@") && value.indexOf('.', value.indexOf('@')) > 0 && value.length() >= 5;
    }

    public static String readSixDigitCode(AccountActivity activity) {
        // Every non-digit is stripped first, so "123 456" or "123-456" both become "123456". Any
        // other length shows an error and returns null, so callers must stop on null. codeField
        // must already be assigned.
        String code = activity.codeField.getText().toString().replaceAll("\\D", "");
        if (code.length() != 6) {
            activity.showMessage(Translations.translate("Le code a 6 chiffres."), true);
            return null;
        }
        return code;
    }

    public static void showForgotPassword(AccountActivity activity) {
        // Only emailField is replaced here. passwordField keeps pointing at the previous form's
        // field, so saveInputs still reads from it.
        activity.container.removeAllViews();
        activity.container.addView(UiHelper.createTextView(activity, Translations.translate("Mot de passe oublié"), 20f, 0xFFFFFFFF, true));
        activity.container.addView(UiHelper.createTextView(activity, Translations.translate("On t'envoie un code pour choisir un nouveau mot de passe."), 13f, 0xFF8A8B91, false));
        activity.emailField = activity.createInputField(Translations.translate("E-mail"), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, activity.email);
        activity.container.addView(activity.emailField);
        View send = UiHelper.createButton(activity, Translations.translate("Recevoir un code"), true);
        ((LinearLayout.LayoutParams) send.getLayoutParams()).topMargin = UiHelper.dpToPx(activity, 12);
        send.setOnClickListener(new AccountActivityClickListener(activity, 5));
        activity.container.addView(send);
        activity.container.addView(activity.createTextButton(Translations.translate("Retour"), new AccountActivityClickListener(activity, 7)));
    }

    /**
     * Écran de suppression du compte : la demande est confirmée par un code.
     */
    public static void showDeleteAccount(AccountActivity activity, String prefill) {
        // With no address to confirm, deletion cannot start, so the login tab is shown instead.
        if (prefill == null) {
            // Sans adresse connue : retour au formulaire de connexion.
            activity.mode = 1;
            activity.showAuthForm();
            return;
        }
        // Hides any earlier message so it does not seem to refer to the deletion screen.
        activity.messageView.setVisibility(View.GONE);
        activity.container.removeAllViews();
        activity.container.addView(UiHelper.createTextView(activity, Translations.translate("Supprimer mon compte"), 20f, 0xFFFFFFFF, true));
        activity.container.addView(UiHelper.createTextView(activity, prefill, 13f, 0xFF8A8B91, false));
        TextView warning = UiHelper.createTextView(activity, Translations.translate("Ton compte sera supprimé définitivement : adresse, mot de passe et téléphones connectés. Ta licence achetée reste valable avec ta clé, et Premium reste actif sur ce téléphone."), 13f, 0xFFFFFFFF, false);
        warning.setPadding(0, UiHelper.dpToPx(activity, 12), 0, 0);
        activity.container.addView(warning);

        View send = UiHelper.createButton(activity, Translations.translate("Recevoir un code"), true);
        ((LinearLayout.LayoutParams) send.getLayoutParams()).topMargin = UiHelper.dpToPx(activity, 14);
        send.setOnClickListener(new AccountClickListener(activity, prefill, 0));
        activity.container.addView(send);
        activity.container.addView(activity.createTextButton(Translations.translate("Retour"), new AccountClickListener(activity, prefill, 1)));
    }

    public final EditText createCodeField() {
        EditText field = new EditText(this);
        // A generated id lets Android save and restore the typed text when the activity is
        // recreated.
        field.setId(View.generateViewId());
        field.setHint("000 000");
        field.setHintTextColor(0xFF6B6C78);
        field.setTextColor(0xFFFFFFFF);
        field.setTextSize(24f);
        field.setGravity(Gravity.CENTER);
        field.setSingleLine(true);
        // Numeric keypad only. The spaced hint is cosmetic, since readSixDigitCode drops
        // non-digits anyway.
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        UiHelper.animateInputBorder(field);
        field.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 14));
        // Full width, height wrapped to the content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = UiHelper.dpToPx(this, 12);
        field.setLayoutParams(lp);
        return field;
    }

    public final EditText createInputField(String hint, int inputType, String value) {
        EditText field = new EditText(this);
        field.setId(View.generateViewId());
        field.setHint(hint);
        field.setHintTextColor(0xFF6B6C78);
        field.setTextColor(0xFFFFFFFF);
        field.setSingleLine(true);
        field.setInputType(inputType);
        field.setBackground(UiHelper.createRoundedDrawable(0xFF161823, 14f, this));
        field.setPadding(UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 14), UiHelper.dpToPx(this, 16), UiHelper.dpToPx(this, 14));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.topMargin = UiHelper.dpToPx(this, 10);
        field.setLayoutParams(lp);
        // A null value leaves the field empty and shows the hint.
        if (value != null) field.setText(value);
        return field;
    }

    public final TextView createTextButton(String text, View.OnClickListener listener) {
        TextView view = UiHelper.createTextView(this, text, 13f, 0xFF25F4EE, true);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, UiHelper.dpToPx(this, 14), 0, UiHelper.dpToPx(this, 2));
        view.setOnClickListener(listener);
        return view;
    }

    public final TextView createTab(int tabMode, String text) {
        // Only the tab matching the current mode gets the dark text and the filled background.
        boolean selected = tabMode == mode;
        TextView view = UiHelper.createTextView(this, text, 14f, selected ? 0xFF000000 : 0xFF8A8B91, true);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, UiHelper.dpToPx(this, 10), 0, UiHelper.dpToPx(this, 10));
        if (selected) view.setBackground(UiHelper.createRoundedDrawable(0xFF25F4EE, 10f, this));
        // Width 0 with weight 1 makes both tabs share the row equally.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1));
        view.setOnClickListener(new TabClickListener(this, tabMode));
        return view;
    }

    public final void saveInputs() {
        // The email is trimmed, but the password is kept exactly as typed because spaces in it
        // count.
        if (emailField != null) email = emailField.getText().toString().trim();
        if (passwordField != null) password = passwordField.getText().toString();
    }

    public final void runAuthAsync(final AuthRequest authCallback) {
        // Drops repeated taps while a request is running. This method only sets the flag, so every
        // later call is ignored until something clears it.
        if (loading) return;
        loading = true;
        new Thread(new RunnableDispatcher(this, authCallback, 1), "taptap-account").start();
    }

    public static void handleAuthResult(AccountActivity activity, JsonParser result) {
        if (!result.isOk()) {
            // Checked before showAuthError, which has no case for it. The message is set on this
            // screen, and then the licence screen opens on top.
            if ("device_limit".equals(result.getCode())) {
                activity.showMessage(Translations.translate("Déjà 2 téléphones actifs : choisis celui à remplacer sur l'écran Premium."), true);
                activity.startActivity(new Intent(activity, LicenseActivity.class));
                return;
            }
            activity.showAuthError(result);
            return;
        }
        // Clearing the saved password keeps it from being refilled when showAuthForm rebuilds the
        // form later.
        activity.password = ""; // efface le mot de passe saisi
        String connectedAs = LicenseManager.getAccountEmail(activity);
        // Prefers the address stored with the licence and falls back to the typed one when none is
        // stored.
        activity.showConnected(connectedAs == null ? activity.email : connectedAs);
        // Premium counts only when the response map holds Boolean.TRUE under "premium". A missing
        // key, null or a non-Boolean value all take the free branch.
        if (Boolean.TRUE.equals(((Map) result.source).get("premium"))) {
            activity.showMessage(Translations.translate("Premium activé ✓"), false);
            LicenseStatus status = LicenseManager.readLicenseStatus(activity);
            // The server flag alone does not open the dialog. The locally stored licence must also
            // read as active.
            if (status.isActive()) UiHelper.showPremiumDialog(activity, status.plan, status.expiresAt);
        } else {
            activity.showMessage(Translations.translate("Connecté. Aucun achat sur ce compte pour l'instant."), false);
        }
    }

    public final void showMessage(String text, boolean error) {
        messageView.setText(text);
        messageView.setTextColor(error ? 0xFFFE2C55 : 0xFF25F4EE);
        messageView.setVisibility(View.VISIBLE);
    }
}
