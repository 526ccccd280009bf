/*
 * Turns a click on one of the account screen's controls into the action chosen by the integer
 * given at construction, so one listener class serves many buttons. Each branch reads or updates
 * state on AccountActivity and checks it. It reports progress or errors through showMessage.
 * Network work is handed to runAuthAsync as a small task object. A failed check returns before any
 * task is started, and any action number above 10 opens the delete-account view for the stored
 * account email.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritanor.taptap.AccountActivity;

public final class AccountActivityClickListener implements View.OnClickListener {
    public final int action;
    public final AccountActivity activity;

    public AccountActivityClickListener(AccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AccountActivity activity = this.activity;
        switch (this.action) {
            // Submit of the login or sign-up form. saveInputs runs first so that the email and
            // password fields match what was typed, and the email is checked in every mode before
            // the password is.
            case 0:
                activity.saveInputs();
                if (!AccountActivity.isValidEmail(activity.email)) {
                    activity.showMessage(Translations.translate("Adresse e-mail invalide."), true);
                    return;
                }
                // Mode 0 needs a password of at least 8 characters, so a 7-character password
                // stops here with an error. Other modes only need a non-empty password.
                if (activity.mode == 0) {
                    if (activity.password.length() < 8) {
                        activity.showMessage(Translations.translate("Mot de passe trop court (8 caractères minimum)."), true);
                        return;
                    } else {
                        activity.showMessage(Translations.translate("Envoi du code…"), false);
                        activity.runAuthAsync(new DailyUsage(activity, 0));
                        return;
                    }
                }
                if (activity.password.isEmpty()) {
                    activity.showMessage(Translations.translate("Entre ton mot de passe."), true);
                    return;
                } else {
                    activity.showMessage(Translations.translate("Connexion…"), false);
                    activity.runAuthAsync(new ActionHandler(activity, 1));
                    return;
                }
            case 1:
                activity.saveInputs();
                AccountActivity.showForgotPassword(activity);
                return;
            case 2:
                // startActivity throws when no app can handle the VIEW intent. The exception is
                // swallowed, so the click then does nothing.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://account-portal.example/supprimer-compte.html")));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                // A null code means nothing usable was read, and no request is started.
                final String code = AccountActivity.readSixDigitCode(activity);
                if (code != null) {
                    activity.showMessage(Translations.translate("Création du compte…"), false);
                    activity.runAuthAsync(new ActionHolder(this, code, 0));
                    return;
                }
                return;
            case 4:
                activity.showAuthForm();
                return;
            case 5:
                // Unlike case 0, only the email is read here. It is trimmed and stored on the
                // activity before it is checked.
                String enteredEmail = activity.emailField.getText().toString().trim();
                activity.email = enteredEmail;
                if (!AccountActivity.isValidEmail(enteredEmail)) {
                    activity.showMessage(Translations.translate("Adresse e-mail invalide."), true);
                    return;
                } else {
                    activity.showMessage(Translations.translate("Envoi du code…"), false);
                    activity.runAuthAsync(new CallbackDispatcher(this, 2));
                    return;
                }
            case 6:
                activity.showMessage(Translations.translate("Vérification…"), false);
                activity.runAuthAsync(new CallbackDispatcher(activity, 3));
                return;
            case 7:
                // Mode 1 is set before the redraw, so the form that appears uses the submit path
                // that only needs a non-empty password.
                activity.mode = 1;
                activity.showAuthForm();
                return;
            case 8:
                final String verificationCode = AccountActivity.readSixDigitCode(activity);
                if (verificationCode != null) {
                    final String newPassword = activity.passwordField.getText().toString();
                    // The code is checked first, so an unreadable code returns before the
                    // 8-character password rule is applied.
                    if (newPassword.length() < 8) {
                        activity.showMessage(Translations.translate("Mot de passe trop court (8 caractères minimum)."), true);
                        return;
                    } else {
                        activity.showMessage(Translations.translate("Connexion…"), false);
                        activity.runAuthAsync(new ToStringBuilder(this, verificationCode, newPassword, 1));
                        return;
                    }
                }
                return;
            case 9:
                AccountActivity.showForgotPassword(activity);
                return;
            case 10:
                DailyUsage task = new DailyUsage(this, 1);
                activity.runAuthAsync(task);
                return;
            default:
                AccountActivity.showDeleteAccount(activity, LicenseManager.getAccountEmail(activity));
                return;
        }
    }
}
