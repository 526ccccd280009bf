package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pritanor.taptap.LicenseActivity;
import com.pritanor.taptap.MainActivity;
import com.pritanor.taptap.PackActivity;

import java.util.Map;

/* Shared click listener; the mode selects which action runs. */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * Keeps the activity in target and payload as given; the mode decides how payload is cast.
     */
    public ClickHandler(Activity activity, Object payload, int mode) {
        this.mode = mode;
        this.target = activity;
        this.payload = payload;
    }

    /**
     * Stores in reverse order, activity in payload and the string in target; modes 0 and 4 read
     * the fields this way.
     */
    public ClickHandler(Activity activity, String text, int mode) {
        this.mode = mode;
        this.payload = activity;
        this.target = text;
    }

    /** Header links of every screen: link 0 opens the video tutorial (mode 10), link 1 goes back (mode 11). */
    public ClickHandler(Activity activity, int link) {
        this(activity, (Object) null, 10 + link);
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity activity = (Activity) this.payload;
                String page = (String) this.target;
                try {
                    // The link carries the page and the current language. If no app can open it,
                    // the tap does nothing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://site.example/" + page + "?lang=" + Translations.currentLanguage)));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                Object installIdValue = ((Map) this.payload).get("install_id");
                String installId = installIdValue == null ? null : String.valueOf(installIdValue);
                LicenseActivity licenseActivity = (LicenseActivity) this.target;
                String key = licenseActivity.currentKey;
                // Without a current key the tap does nothing.
                if (key != null) {
                    licenseActivity.runExclusive(new LicenseTask(licenseActivity, key, installId, 1));
                    break;
                }
                break;
            case 2:
                // The input is trimmed, so surrounding spaces never reach the dispatched task.
                String input = ((EditText) this.payload).getText().toString().trim();
                RunnableDispatcher runnableDispatcher = new RunnableDispatcher(this, input, 10);
                ((LicenseActivity) this.target).runExclusive(runnableDispatcher);
                break;
            case 3:
                LicenseActivity premiumScreen = (LicenseActivity) this.target;
                premiumScreen.startActivity(new Intent(premiumScreen, PackActivity.class).putExtra("plan", ((PlanHolder) this.payload).id));
                return;
            case 4:
                LicenseActivity keyScreen = (LicenseActivity) this.payload;
                ClipboardManager clipboardManager = (ClipboardManager) keyScreen.getSystemService("clipboard");
                if (clipboardManager != null) {
                    // If there is no clipboard service the copy is skipped, but the confirmation
                    // still shows.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("TAP TAP", (String) this.target));
                }
                String copied = Translations.translate("Cl\u00e9 copi\u00e9e \u2713");
                keyScreen.showMessage(copied, false);
                return;
            case 5:
                // Toggles the "human" preference, then reruns the task.
                MainActivity mainActivity = (MainActivity) this.target;
                // Stored 1 becomes 0, and any other value becomes 1, including the default 0 when
                // unset. So the first tap turns it on.
                mainActivity.getSharedPreferences("autotap", 0).edit().putInt("human", 1 ^ (mainActivity.getSharedPreferences("autotap", 0).getInt("human", 0) == 1 ? 1 : 0)).apply();
                ((LicenseTask) this.payload).run();
                break;
            case 10:
                // The tutorial is a page of the site, opened like the footer links.
                new ClickHandler((Activity) this.target, "tuto.html", 0).onClick(view);
                return;
            case 11:
                ((Activity) this.target).finish();
                return;
            default:
                PackActivity packActivity = (PackActivity) this.target;
                String planId = ((PlanHolder) this.payload).id;
                // Only one checkout may be opened at a time.
                if (!ParcelWriter.checkoutInProgress) {
                    // The flag is set before the thread starts, so repeated taps during startup
                    // open no second checkout. LicenseTask kind 0 clears it when the attempt ends.
                    ParcelWriter.checkoutInProgress = true;
                    Toast.makeText(packActivity, Translations.translate("Ouverture du paiement\u2026"), 0).show();
                    new Thread(new RunnableDispatcher(packActivity, planId, 4, false), "taptap-checkout").start();
                }
                return;
        }
    }
}
