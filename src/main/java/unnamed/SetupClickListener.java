package unnamed;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.pritanor.taptap.SetupActivity;
import com.pritanor.taptap.TapService;

/**
 * One listener class serves every setup button, and action selects the branch. Any action outside
 * 0–13 clears unlock_done and rebuilds the UI.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final int action;
    public final SetupActivity activity;

    public SetupClickListener(SetupActivity setupActivity, int action) {
        this.action = action;
        this.activity = setupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        SetupActivity setupActivity = this.activity;
        switch (this.action) {
            case 0:
                setupActivity.showToast(Translations.translate("Paramètres → Applis → TAP TAP → ⋮ → Autoriser les paramètres restreints"));
                // Sends the whole task to the background so the user can follow the Settings path
                // shown in the toast.
                setupActivity.moveTaskToBack(true);
                return;
            case 1:
                // On Android 13 or newer the step is only marked done and the UI rebuilt. Older
                // versions go straight to accessibility settings.
                if (SetupActivity.isAndroid13OrNewer()) {
                    setupActivity.getSharedPreferences("autotap", 0).edit().putBoolean("unlock_done", true).apply();
                    setupActivity.buildUi();
                    return;
                } else {
                    SetupActivity.openAccessibilitySettings(setupActivity, true);
                    return;
                }
            case 2:
                SetupActivity.recheck(setupActivity);
                return;
            case 3:
                // 0 is PERMISSION_GRANTED. With the permission, the exemption request targets this
                // package; without it, the general optimisation list opens.
                boolean canRequestExemption = setupActivity.checkSelfPermission("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") == 0;
                if (canRequestExemption) {
                    intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + setupActivity.getPackageName()));
                } else {
                    intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                }
                // Without the permission, a successful launch adds a toast naming the entry. If
                // launching fails, the intent is tried once more before falling back to app
                // settings with a brand-specific hint.
                if (!canRequestExemption && setupActivity.tryStartActivity(intent)) {
                    setupActivity.showToast(Translations.format("%s → %s", "TAP TAP", BrandGuide.batteryOptions(setupActivity.brand)[0]));
                    return;
                } else if (!setupActivity.tryStartActivity(intent)) {
                    setupActivity.openAppSettings();
                    setupActivity.showToast(Translations.format("%s → %s", BrandGuide.batteryListTitle(setupActivity.brand), BrandGuide.batteryOptions(setupActivity.brand)[0]));
                    return;
                } else {
                    return;
                }
            case 4:
                // The flag is saved before any launch, so the step counts as tapped even when no
                // screen opens.
                UiHelper.getAutotapPrefs(setupActivity).edit().putBoolean("autostart_tapped", true).apply();
                // Brand 2 has one candidate screen. Every other brand tries four in order and
                // stops at the first one that starts.
                for (String[] component : setupActivity.brand == 2 ? new String[][]{new String[]{"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"}} : new String[][]{new String[]{"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"}, new String[]{"com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity"}, new String[]{"com.oplus.safecenter", "com.oplus.safecenter.permission.startup.StartupAppListActivity"}, new String[]{"com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"}}) {
                    Intent candidate = new Intent();
                    candidate.setComponent(new ComponentName(component[0], component[1]));
                    if (setupActivity.tryStartActivity(candidate)) {
                        if (setupActivity.brand == 3) {
                            setupActivity.showToast(Translations.translate("Dans la page qui s'ouvre : TAP TAP → activer « Lancement automatique »."));
                            return;
                        } else {
                            setupActivity.showToast(Translations.translate("Dans la liste qui s'ouvre : active l'interrupteur à côté de TAP TAP."));
                            return;
                        }
                    }
                }
                // Reached only when no candidate activity started.
                setupActivity.openAppSettings();
                setupActivity.showToast(Translations.format("%s → activer", Translations.translate(setupActivity.brand == 3 ? "Lancement automatique" : "Démarrage automatique")));
                return;
            case 5:
                UiHelper.getAutotapPrefs(setupActivity).edit().putBoolean("battery_step_done", true).apply();
                setupActivity.buildUi();
                return;
            case 6:
                TapService tapService = TapService.instance;
                // Both result flags are reset before each run so an earlier outcome is not shown.
                // A missing service instance fails the test immediately.
                setupActivity.testPassed = false;
                setupActivity.testFailed = false;
                if (tapService == null) {
                    setupActivity.testFailed = true;
                    setupActivity.updateTestUi();
                    return;
                }
                if (tapService.controlPanel == null) {
                    tapService.showControlPanel();
                }
                setupActivity.testRunning = true;
                setupActivity.updateTestUi();
                // The check runs after 600 ms. timeoutTask is removed before being reposted, so
                // repeated taps leave a single 3000 ms timeout pending.
                setupActivity.handler.postDelayed(new RunnableDispatcher(setupActivity, tapService, 15), 600L);
                Handler handler = setupActivity.handler;
                DelayedTask delayedTask = setupActivity.timeoutTask;
                handler.removeCallbacks(delayedTask);
                setupActivity.handler.postDelayed(delayedTask, 3000L);
                return;
            case 7:
                // Finishing needs the service enabled, a live instance and a passed test.
                // Otherwise the toast asks for the test first.
                if (SetupActivity.isServiceEnabled(setupActivity)) {
                    TapService service = TapService.instance;
                    if (service != null && setupActivity.testPassed) {
                        if (service != null) {
                            service.clearOverlays();
                        }
                        // setup_done and awaiting_service are written in one apply, so they change
                        // together.
                        SharedPreferences.Editor edit = setupActivity.getSharedPreferences("autotap", 0).edit();
                        edit.putBoolean("setup_done", true);
                        edit.putBoolean("awaiting_service", false);
                        edit.apply();
                        setupActivity.finish();
                        return;
                    }
                }
                setupActivity.showToast(Translations.translate("Lance d'abord le test"));
                return;
            case 8:
                SetupActivity.openAccessibilitySettings(setupActivity, true);
                return;
            case 9:
                setupActivity.finishAffinity();
                return;
            case 10:
                // Five entries: index 0 is automatic detection, and indexes 1–4 show
                // BrandGuide.BRAND_CHOICES[0..3].
                String[] brandNames = new String[5];
                brandNames[0] = Translations.format("Détection automatique (%s)", BrandGuide.displayName(BrandGuide.detectBrand()));
                int checkedItem = 0;
                for (int choice = 0; choice < 4; choice++) {
                    int item = choice + 1;
                    brandNames[item] = BrandGuide.displayName(BrandGuide.BRAND_CHOICES[choice]);
                    // The preselection stays on automatic detection unless brand_override is 0 or
                    // more and matches the brand. For example, an override equal to BRAND_CHOICES[2] checks
                    // item 3.
                    if (UiHelper.getAutotapPrefs(setupActivity).getInt("brand_override", -1) >= 0 && BrandGuide.BRAND_CHOICES[choice] == setupActivity.brand) {
                        checkedItem = item;
                    }
                }
                new AlertDialog.Builder(setupActivity).setTitle(Translations.translate("J'ai un autre téléphone")).setSingleChoiceItems(brandNames, checkedItem, new BrandChoiceListener(setupActivity)).show();
                return;
            case 11:
                SetupActivity.openAccessibilitySettings(setupActivity, true);
                return;
            case 12:
                SetupActivity.openAccessibilitySettings(setupActivity, false);
                return;
            case 13:
                SetupActivity.recheck(setupActivity);
                return;
            default:
                UiHelper.getAutotapPrefs(setupActivity).edit().putBoolean("unlock_done", false).apply();
                setupActivity.buildUi();
                return;
        }
    }
}
