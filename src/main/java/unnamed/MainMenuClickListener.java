/*
 * Dispatches a main-menu click by the action code fixed at construction. Code 0 toggles the
 * overlay control panel of the running TapService. Codes 1, 3 and 4 open the lab, account and
 * setup screens, and any code above 5 opens the license screen. Code 5 opens the system
 * app-details page, and code 2 shows a single-choice language dialog whose selection is handled by
 * LanguageChoiceListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.pritanor.taptap.AccountActivity;
import com.pritanor.taptap.LicenseActivity;
import com.pritanor.taptap.MainActivity;
import com.pritanor.taptap.SetupActivity;
import com.pritanor.taptap.TapLabActivity;
import com.pritanor.taptap.TapService;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action; // 0=overlay, 1=labo, 2=langue, 3=compte, 4=configuration, 5=réglages de l'app, autre=licence
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) { this.action = action; this.activity = activity; }

    @Override public final void onClick(View v) {
        final Context ctx = activity;
        switch (action) {
    /** Active/désactive le panneau de contrôle en overlay. */
    case 0:
    { TapService svc = TapService.instance;
                // With no service instance there is no panel to toggle, so a toast asks the user
                // to enable the service and the click ends without refreshing the UI.
                if (svc == null) {
                    Toast.makeText(activity, Translations.translate("Active d'abord le service"),
                        Toast.LENGTH_SHORT).show();
                    return;
                }
                // A non-null controlPanel counts as shown, so the click clears the overlays;
                // otherwise it shows the panel and moves this task to the back.
                if (svc.controlPanel != null) {
                    svc.clearOverlays();
                } else {
                    svc.showControlPanel();
                    // Passe en arrière-plan.
                    activity.moveTaskToBack(true);
                }
                // The refresh runs after either branch so the menu reflects the new panel state.
                activity.refreshUi();
                return; }
    case 1:
    /** Laboratoire. */
                ctx.startActivity(new Intent(ctx, TapLabActivity.class));
                return;
    case 2:
    {
                SharedPreferences sp = activity.getSharedPreferences("taptap_lang", android.content.Context.MODE_PRIVATE);
                String current = sp.getString("app_lang", "");
                // cur ends on the row whose code equals the saved app_lang value and stays 0 when
                // no code matches.
                int cur = 0;
                String[] langNames = new String[7];
                for (int i = 0; i < 7; i++) {
                    // Row 0 is always the translated phone-language label; rows 1 to 6 come from
                    // LANG_LABELS, so LANG_LABELS and LANG_CODES must each hold at least seven
                    // entries.
                    langNames[i] = (i == 0) ? Translations.translate("Langue du téléphone") : BrandGuide.LANG_LABELS[i];
                    if (BrandGuide.LANG_CODES[i].equals(current)) cur = i;
                }
                new android.app.AlertDialog.Builder(activity)
                    .setTitle(Translations.translate("Langue"))
                    .setSingleChoiceItems(langNames, cur, new LanguageChoiceListener(activity, current))
                    .show();
                return; }
    case 3:
    /** Compte. */
                ctx.startActivity(new Intent(ctx, AccountActivity.class));
                return;
    case 4:
    ctx.startActivity(new Intent(ctx, SetupActivity.class)); return;
    case 5:
    // The package: URI points the settings page at this app's own details.
    ctx.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            default: // Licence
                ctx.startActivity(new Intent(ctx, LicenseActivity.class));
        }
    }
}
