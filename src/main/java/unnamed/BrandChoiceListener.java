package unnamed;

import android.content.DialogInterface;

import com.pritanor.taptap.SetupActivity;

/**
 * Choice in the "other phone" dialog: entry 0 goes back to automatic detection, entries 1..4
 * save the matching brand of BrandGuide.BRAND_CHOICES as the guide to show.
 */
public final class BrandChoiceListener implements DialogInterface.OnClickListener {
    public final SetupActivity activity;

    public BrandChoiceListener(SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            UiHelper.getAutotapPrefs(activity).edit().remove("brand_override").apply();
        } else {
            UiHelper.getAutotapPrefs(activity).edit()
                    .putInt("brand_override", BrandGuide.BRAND_CHOICES[which - 1]).apply();
        }
        dialog.dismiss();
        activity.buildUi();
    }
}
