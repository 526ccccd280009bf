package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * One class, several roles picked by the constructor and {@code kind}:
 * <ul>
 *   <li>11, the licence's trusted clock (LicenseManager.newLicenseStore): server time at the last
 *       sync carried forward on elapsedRealtime, kept in the "taptap_license" prefs;</li>
 *   <li>0 and 1, the account tasks run by AccountActivity (confirm sign-up, confirm deletion);</li>
 *   <li>2, the sign-in library's API descriptor (name, client builder, options).</li>
 * </ul>
 */
public class ActionHolder implements AuthRequest {
    /** Wall-clock jumps against the trusted clock beyond this mark the clock as tampered. */
    private static final long TAMPER_TOLERANCE_MS = 300_000L;
    private static final String CLK_SERVER_MS = "clk_server_ms";
    private static final String CLK_ELAPSED_MS = "clk_elapsed_ms";
    private static final String CLK_BOOT = "clk_boot";
    private static final String CLK_OFFSET_MS = "clk_offset_ms";
    private static final String CLK_TAMPERED = "clk_tampered";

    public final int kind;
    /** Clock: the PrefsStore of "taptap_license". */
    public final Object prefsStore;
    /** Clock: a CallbackDispatcher whose target is the application Context. */
    public final Object source;
    /** Account tasks: the click listener that started the task. */
    public final Object owner;
    /** Account tasks: the code typed by the user. */
    public final String code;
    /** API descriptor: its name. */
    public final String name;
    public final ClientBuilder clientBuilder;
    public final IndexedFormatter formatter;
    /** Library role: a Map of pending calls. */
    public Object first;

    /** The trusted clock (kind 11). The boolean only picks this constructor. */
    public ActionHolder(Object prefsStore, Object source, int kind, boolean unused) {
        this.kind = kind;
        this.prefsStore = prefsStore;
        this.source = source;
        this.owner = null;
        this.code = null;
        this.name = null;
        this.clientBuilder = null;
        this.formatter = null;
    }

    /** An account task: 0 confirms a sign-up with its code, 1 confirms a deletion. */
    public ActionHolder(Object owner, String code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.prefsStore = null;
        this.source = null;
        this.name = null;
        this.clientBuilder = null;
        this.formatter = null;
    }

    /** The sign-in library's API descriptor. */
    public ActionHolder(String name, ClientBuilder clientBuilder, IndexedFormatter formatter) {
        this.kind = 2;
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.formatter = formatter;
        this.first = Collections.synchronizedMap(new WeakHashMap());
        this.prefsStore = null;
        this.source = null;
        this.owner = null;
        this.code = null;
    }

    // ---- account tasks (kinds 0 and 1) ----

    @Override
    public JsonParser call() {
        switch (kind) {
            case 0: {
                com.pritanor.taptap.AccountActivity a = ((AccountActivityClickListener) owner).activity;
                // Signed like the sign-in; an ok reply stores the address (signed in).
                return LicenseManager.sendAccountAction(a, "account_create", "account_create", a.email,
                        "password", a.password, "code", code);
            }
            case 1: {
                AccountClickListener d = (AccountClickListener) owner;
                JsonParser r = LicenseManager.postJson(JsonParser.toJsonObject(
                        "action", "account_delete", "email", d.input.trim().toLowerCase(), "code", code));
                // The account is gone: forget its address. The licence token stays.
                if (r.isOk()) LicenseManager.getPrefs(d.activity).remove("account_email");
                return r;
            }
            default:
                return new JsonParser(0, new HashMap());
        }
    }

    @Override
    public void onResponse(JsonParser r) {
        switch (kind) {
            case 0:
                com.pritanor.taptap.AccountActivity.handleAuthResult(((AccountActivityClickListener) owner).activity, r);
                return;
            case 1: {
                com.pritanor.taptap.AccountActivity a = ((AccountClickListener) owner).activity;
                if (!r.isOk()) {
                    a.showAuthError(r);
                    return;
                }
                a.showMessage(Translations.translate("Compte supprimé. Ta licence reste valable avec ta clé."), false);
                a.mode = 0;
                a.showAuthForm();
                return;
            }
            default:
                return;
        }
    }

    // ---- library role ----

    /** The result of a connection attempt; the descriptor keeps nothing of it. */
    public void dispatchResult(ConnectionStatus status) {
    }

    // ---- trusted clock (kind 11) ----

    private SharedPreferences clockPrefs() {
        return ((PrefsStore) prefsStore).prefs;
    }

    private Context clockContext() {
        return (Context) ((CallbackDispatcher) source).target;
    }

    /**
     * Trusted now in ms: server time at the last sync plus the elapsedRealtime since. While
     * unsynced, the phone's own clock. A wall clock that moved more than 5 min against the
     * trusted clock since the sync sets clk_tampered.
     */
    public long syncedClockMillis() {
        if (isClockUnsynced()) return System.currentTimeMillis();
        SharedPreferences p = clockPrefs();
        long now = p.getLong(CLK_SERVER_MS, 0L)
                + (SystemClock.elapsedRealtime() - p.getLong(CLK_ELAPSED_MS, 0L));
        long offset = System.currentTimeMillis() - now;
        if (Math.abs(offset - p.getLong(CLK_OFFSET_MS, 0L)) > TAMPER_TOLERANCE_MS
                && p.getLong(CLK_TAMPERED, 0L) != 1L) {
            ((PrefsStore) prefsStore).putLong(CLK_TAMPERED, 1L);
        }
        return now;
    }

    /** True when never synced, after a reboot, or when elapsedRealtime went below the anchor. */
    public boolean isClockUnsynced() {
        SharedPreferences p = clockPrefs();
        if (p.getLong(CLK_SERVER_MS, 0L) <= 0L) return true;
        if (p.getLong(CLK_BOOT, Long.MIN_VALUE) != LicenseManager.getBootCount(clockContext())) return true;
        return SystemClock.elapsedRealtime() < p.getLong(CLK_ELAPSED_MS, 0L);
    }

    /** Anchors the clock on the server's time (ms) and clears clk_tampered. */
    public void syncClock(long serverNowMs) {
        clockPrefs().edit()
                .putLong(CLK_SERVER_MS, serverNowMs)
                .putLong(CLK_ELAPSED_MS, SystemClock.elapsedRealtime())
                .putLong(CLK_BOOT, LicenseManager.getBootCount(clockContext()))
                .putLong(CLK_OFFSET_MS, System.currentTimeMillis() - serverNowMs)
                .remove(CLK_TAMPERED)
                .apply();
    }
}
