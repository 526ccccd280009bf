package unnamed;

import android.view.View;

/* Tints the ambient shadow of an elevated view with the Premium badge purple (API 28+ only). */
public final class ElevationHelper {
    public static void applyGlow(View view) {
        view.setOutlineAmbientShadowColor(0xFFB15CFF);
    }
}
