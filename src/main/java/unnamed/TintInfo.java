/*
 * Holds a tint colour list and blend mode, each with a flag that says whether it is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public ColorStateList tintList;
    public boolean hasTintList;
    public boolean hasTintMode;
    public PorterDuff.Mode tintMode;
}
