/*
 * Performs a license check off the UI thread and posts the outcome back to the LicenseActivity on
 * its UI thread. A stored "lic_id" leads to a renewal, otherwise the activity's current key is
 * activated. When there is neither an id nor a key, null is passed on as the result.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pritanor.taptap.LicenseActivity;

public final class LicenseCheckTask implements Runnable {
    public final LicenseActivity activity;
    public final boolean force;

    public LicenseCheckTask(LicenseActivity licenseActivity, boolean force) {
        this.activity = licenseActivity;
        this.force = force;
    }

    @Override
    public final void run() {
        JsonParser result;
        LicenseActivity licenseActivity = this.activity;
        SharedPreferences prefs = (SharedPreferences) LicenseManager.getPrefs(licenseActivity).prefs;
        if (prefs.getString("lic_id", null) != null) {
            result = LicenseManager.renewLicense(licenseActivity);
        } else {
            String str = licenseActivity.currentKey;
            result = str != null ? LicenseManager.activateKey(licenseActivity, str) : null;
        }
        licenseActivity.runOnUiThread(new RunnableDispatcher(this, result, 7));
    }
}
