package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The free plan's daily tap allowance (500 taps a day), counted per local day of the licence's
 * trusted clock and kept in the "taptap_license" prefs.
 */
public class FreeTapQuota {
    public static final int DAILY_FREE = 500;
    private static final String DAY_PREF = "quota_day";
    private static final String USED_PREF = "quota_used";

    private final PrefsStore prefs;
    private final ActionHolder clock;

    /** The int and the boolean only match the caller's shape (kind 6). */
    public FreeTapQuota(PrefsStore prefs, ActionHolder clock, int kind, boolean unused) {
        this.prefs = prefs;
        this.clock = clock;
    }

    private String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(clock.syncedClockMillis()));
    }

    private long usedToday(String day) {
        return day.equals(prefs.prefs.getString(DAY_PREF, null)) ? prefs.prefs.getLong(USED_PREF, 0L) : 0L;
    }

    /** Free taps left today, never below 0. */
    public int remainingToday() {
        return (int) Math.max(0L, DAILY_FREE - usedToday(today()));
    }

    /** Counts one more tap used today. */
    public void consume() {
        String day = today();
        long used = usedToday(day) + 1;
        prefs.prefs.edit().putString(DAY_PREF, day).putLong(USED_PREF, used).apply();
    }
}
