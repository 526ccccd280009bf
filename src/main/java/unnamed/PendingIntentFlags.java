package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int PENDING_INTENT_MUTABILITY_FLAG;

    static {
        // PendingIntent.FLAG_MUTABLE is available from API 31; older versions get 0.
        PENDING_INTENT_MUTABILITY_FLAG = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
