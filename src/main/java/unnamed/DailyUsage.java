package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.pritanor.taptap.AccountActivity;

/**
 * Two account tasks run by AccountActivity.runAuthAsync, picked by {@code kind}:
 * <ul>
 *   <li>0 (target the AccountActivity): asks the server to e-mail a sign-up code for the typed
 *       address, then shows the code step whose button creates the account;</li>
 *   <li>1 (target the sign-out button's AccountActivityClickListener): signs out on this phone by
 *       forgetting the stored account address; the licence stays.</li>
 * </ul>
 */
public final class DailyUsage implements AuthRequest {
    public final int kind;
    public final Object target;

    public DailyUsage(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public JsonParser call() {
        switch (kind) {
            case 0: {
                AccountActivity a = (AccountActivity) target;
                // Unsigned, like the reset and deletion code requests; the password is sent with
                // the code at the next step.
                return LicenseManager.postJson(JsonParser.toJsonObject(
                        "action", "account_create_request", "email", a.email.trim().toLowerCase()));
            }
            default: {
                AccountActivity a = ((AccountActivityClickListener) target).activity;
                LicenseManager.getPrefs(a).remove("account_email");
                return new JsonParser(0, JsonParser.parseObject("{\"ok\":true}"));
            }
        }
    }

    @Override
    public void onResponse(JsonParser r) {
        switch (kind) {
            case 0: {
                AccountActivity a = (AccountActivity) target;
                if (!r.isOk()) {
                    a.showAuthError(r);
                    return;
                }
                a.showMessage(Translations.translate("Code envoyé à ton adresse (10 min). Regarde aussi les indésirables."), false);
                // The code step replaces the form; email and password stay for the next step.
                a.container.removeAllViews();
                a.container.addView(UiHelper.createTextView(a, Translations.translate("Confirme ton adresse"), 20.0f, Color.WHITE, true));
                a.container.addView(UiHelper.createTextView(a, a.email, 13.0f, -7697519, false));
                a.codeField = a.createCodeField();
                a.container.addView(a.codeField);
                View create = UiHelper.createButton(a, Translations.translate("Créer mon compte"), true);
                ((LinearLayout.LayoutParams) create.getLayoutParams()).topMargin = UiHelper.dpToPx(a, 10.0f);
                create.setOnClickListener(new AccountActivityClickListener(a, 3));
                a.container.addView(create);
                a.container.addView(a.createTextButton(Translations.translate("Pas reçu ? Renvoyer / changer d'adresse"), new AccountActivityClickListener(a, 4)));
                return;
            }
            default: {
                AccountActivity a = ((AccountActivityClickListener) target).activity;
                a.showMessage(Translations.translate("Déconnecté. Premium reste actif sur ce téléphone."), false);
                a.mode = 1;
                a.showAuthForm();
                return;
            }
        }
    }
}
