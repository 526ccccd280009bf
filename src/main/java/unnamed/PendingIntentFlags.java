package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int PENDING_INTENT_MUTABILITY_FLAG;

    static {
        // 33554432 is PendingIntent.FLAG_MUTABLE, available from API 31; older versions get 0.
        PENDING_INTENT_MUTABILITY_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
