/*
 * Handles licensing for one install by keeping an EC P-256 signing key in the Android Keystore and
 * talking to API_URL. Each server action (activate, account, swap, refresh) first fetches a nonce,
 * signs a payload built from the action, the nonce and the install id, then posts JSON. Successful
 * responses can store the RS256 token, the licence id and the server time in prefs.
 * readLicenseStatus checks that token against an embedded RSA key, the install id and a synced
 * clock, isLicensed wraps that check, and refreshLicense decides in the background whether a
 * renewal is due. The Keystore alias and the prefs are the shared state, and getInstallPublicKey
 * and signPayload both call ensureInstallKey before reading the key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

/**
 * Licence TapTap : génère (Android Keystore) et maintient une paire de clés
 * ECDSA d'installation, vérifie le JWT RSA émis par l'API de licence, le
 * stocke dans les prefs et expose isLicensed().
 */
public abstract class LicenseManager {
    /** Valeur aléatoire impaire, tirée une fois par processus. */
    public static final long SESSION_SEED = new SecureRandom().nextLong() | 1L;
    /** État du dernier refresh lancé dans ce processus. */
    public static final RefreshLog lastRefresh = new RefreshLog();

    /**
     * The licence API. The Java system property taptap.api.url, read once, points it elsewhere
     * (the stand-in server sets it); the given address is the default.
     */
    public static final String API_URL =
            System.getProperty("taptap.api.url", "https://license-api.example/functions/v1/license-api");

    /**
     * Alias of the install key pair in the Android Keystore, shared by every method that reads,
     * creates or deletes the key.
     */
    private static final String KEY_ALIAS = "taptap_install_v1";
    /**
     * Name of the prefs file that renewLicense opens directly; syncAccount uses the same name as a
     * literal, and the other methods go through getPrefs.
     */
    private static final String LICENSE_PREFS = "taptap_license";
    private static final String LICENSE_KEY_PREF = "lic_key";
    private static final String LICENSE_TOKEN_PREF = "lic_token";
    private static final String LICENSE_ID_PREF = "lic_id";

    /**
     * Any exception from the status check, including the IllegalStateException for an unparsable
     * embedded key, counts as not licensed.
     */
    public static boolean isLicensed(Context c) {
        try {
            return readLicenseStatus(c).isValid();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null means no account email is stored; syncAccount and activateKey both branch on that.
     */
    public static String getAccountEmail(Context context) {
        return ((SharedPreferences) getPrefs(context).prefs).getString("account_email", null);
    }

    /**
     * Generic signed account request. The trimmed, lower-cased extra is signed under
     * payloadAction, which may differ from the action sent, and is also sent as the email field.
     * kv holds extra key/value entries appended after the fixed ones, in the alternating order
     * toJsonObject takes. A null nonce gives a status-0 network result. Any exception, including
     * one from a null extra, gives code keystore.
     */
    public static JsonParser sendAccountAction(
            Context context, String action, String payloadAction, String extra, String... kv) {
        try {
            String nonce = fetchNonce();
            if (nonce == null) {
                return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"network\"}"));
            }
            byte[] pub = getInstallPublicKey();
            String installId = BrandGuide.installIdOf(pub);
            // Normalising once, before signing, keeps the signed value identical to the email
            // field in the body.
            String norm = extra.trim().toLowerCase();
            String signature =
                    signPayload(BrandGuide.buildPayload(payloadAction, nonce, installId, norm));
            String[] kvPairs = {
                "action", action,
                "email", norm,
                "public_key",
                Base64Coder.encode(pub, Base64Coder.options, true),
                "model", getDeviceModel(),
                "nonce", nonce,
                "signature", signature
            };
            String body;
            // With no extra entries the fixed array is used as is. Otherwise the two arrays are
            // joined with the fixed entries first; for example, 12 fixed entries plus 2 extra give
            // a 14-entry array.
            if (kv.length == 0) {
                body = JsonParser.toJsonObject(kvPairs);
            } else {
                String[] full = new String[kvPairs.length + kv.length];
                System.arraycopy(kvPairs, 0, full, 0, kvPairs.length);
                System.arraycopy(kv, 0, full, kvPairs.length, kv.length);
                body = JsonParser.toJsonObject(full);
            }
            // The response is applied before it is returned, so an email or a premium token in it
            // is stored even if the caller ignores the result.
            JsonParser r = postJson(body);
            applyResponse(context, r);
            return r;
        } catch (Exception e) {
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"keystore\"}"));
        }
    }

    /**
     * Runs only when an email is stored. It sends the install id rather than the public key, and
     * the signed payload carries an empty extra field.
     */
    public static JsonParser syncAccount(Context context) {
        if (getAccountEmail(context) == null)
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"not_logged_in\"}"));
        try {
            String nonce = fetchNonce();
            if (nonce == null) {
                // Échec réseau ≠ refus d'auth : l'email est conservé.
                return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"network\"}"));
            }
            byte[] pub = getInstallPublicKey();
            String installId = BrandGuide.installIdOf(pub);
            String payload = BrandGuide.buildPayload("account_sync", nonce, installId, "");
            String signature = signPayload(payload);
            String body =
                    JsonParser.toJsonObject(
                            "action", "account_sync",
                            "install_id", installId,
                            "nonce", nonce,
                            "signature", signature);
            JsonParser r = postJson(body);
            // On a not_logged_in answer the stored email is removed straight from the licence
            // prefs file, before applyResponse runs; the network branch above never reaches this
            // point.
            if ("not_logged_in".equals(r.getCode())) {
                context.getApplicationContext()
                        .getSharedPreferences("taptap_license", 0)
                        .edit()
                        .remove("account_email")
                        .apply();
            }
            applyResponse(context, r);
            return r;
        } catch (Exception e) {
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"keystore\"}"));
        }
    }

    /**
     * A key that normalizeKey rejects gets status 400 with no network call. The signature covers
     * the lowercase hex SHA-256 of a fixed prefix plus the clean key, while the clean key itself
     * travels in the body.
     */
    public static JsonParser activateKey(Context context, String key) {
        String clean = BrandGuide.normalizeKey(key);
        if (clean == null)
            return new JsonParser(400, JsonParser.parseObject("{\"ok\":false,\"code\":\"invalid_key\"}"));
        try {
            String nonce = fetchNonce();
            if (nonce == null) {
                return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"network\"}"));
            }
            byte[] pub = getInstallPublicKey();
            String installId = BrandGuide.installIdOf(pub);
            byte[] raw = ("taptap-key-v1:" + clean).getBytes(CharsetConstants.UTF8);
            byte[] hash;
            try {
                hash = MessageDigest.getInstance("SHA-256").digest(raw);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            StringBuilder vdi = new StringBuilder();
            // Each byte becomes two lowercase hex digits (byte -1 prints as ff), so the 32-byte
            // digest yields 64 characters.
            for (byte b : hash) vdi.append(String.format("%02x", b));
            String payload =
                    BrandGuide.buildPayload("activate", nonce, installId, vdi.toString());
            String signature = signPayload(payload);
            String body =
                    JsonParser.toJsonObject(
                            "action", "activate",
                            "license_key", clean,
                            "public_key",
                            Base64Coder.encode(pub, Base64Coder.options, true),
                            "model", getDeviceModel(),
                            "nonce", nonce,
                            "signature", signature);
            JsonParser r = postJson(body);
            // Only on success: the token and the key are stored and any pending swap is cleared.
            // If an email is stored, syncAccount also runs, and its result is discarded.
            if (r.isOk()) {
                storeLicense(context, r);
                storeLicenseKey(context, clean);
                PrefsStore store = getPrefs(context);
                store.remove("swap_pending_key");
                store.remove("swap_pending_at");
                if (getAccountEmail(context) != null) syncAccount(context);
            }
            return r;
        } catch (Exception e) {
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"keystore\"}"));
        }
    }

    /**
     * Asks to move the licence of key from the phone replaceInstallId to this install. The server
     * answers with the address it mailed a confirmation link to (sent_to); nothing is stored
     * here. Like activateKey, a key rejected by normalizeKey gets status 400 without any request.
     */
    public static JsonParser requestSwap(Context context, String key, String replaceInstallId) {
        String clean = BrandGuide.normalizeKey(key);
        if (clean == null)
            return new JsonParser(400, JsonParser.parseObject("{\"ok\":false,\"code\":\"invalid_key\"}"));
        try {
            String nonce = fetchNonce();
            if (nonce == null) {
                return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"network\"}"));
            }
            byte[] pub = getInstallPublicKey();
            String installId = BrandGuide.installIdOf(pub);
            // The replaced install's id is what gets signed as the extra field, next to this
            // install's own id.
            String payload =
                    BrandGuide.buildPayload("swap_request", nonce, installId, replaceInstallId);
            String signature = signPayload(payload);
            String body =
                    JsonParser.toJsonObject(
                            "action", "swap_request",
                            "license_key", clean,
                            "replace_install_id", replaceInstallId,
                            "public_key",
                            Base64Coder.encode(pub, Base64Coder.options, true),
                            "model", getDeviceModel(),
                            "nonce", nonce,
                            "signature", signature);
            return postJson(body);
        } catch (Exception e) {
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"keystore\"}"));
        }
    }

    /**
     * Starts this install afresh after it was replaced on its licence: deletes the install key
     * (the next request makes a new pair, hence a new install id) and drops the token, the licence
     * id and any pending swap.
     */
    public static void resetInstall(Context context) {
        // Keystore failures are ignored so that the prefs below are cleared either way.
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            if (ks.containsAlias(KEY_ALIAS)) ks.deleteEntry(KEY_ALIAS);
        } catch (Exception ignored) {
        }
        // The stored display key (lic_key) and the account email are left in place.
        PrefsStore store = getPrefs(context);
        store.remove(LICENSE_TOKEN_PREF);
        store.remove(LICENSE_ID_PREF);
        store.remove("swap_pending_key");
        store.remove("swap_pending_at");
    }

    /**
     * Returns -1 when the setting is missing or unreadable. refreshLicense compares this value
     * with the last run's, so -1 on both runs counts as the same boot.
     */
    public static int getBootCount(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "boot_count");
        } catch (Exception ignored) {
            return -1;
        }
    }

    /**
     * Every signed request starts here. Any non-ok answer, including postJson's network fallback,
     * returns null, and callers turn that into code network.
     */
    public static String fetchNonce() {
        String body = JsonParser.toJsonObject("action", "challenge");
        JsonParser r = postJson(body);
        if (r.isOk()) {
            return JsonParser.getString((Map<?, ?>) r.source, "nonce");
        }
        return null;
    }

    /**
     * Each call builds a new ActionHolder around the application prefs. readLicenseStatus,
     * refreshLicense and storeLicense use it for the synced clock.
     */
    public static ActionHolder newLicenseStore(Context context) {
        Context app = context.getApplicationContext();
        return new ActionHolder(
                getPrefs(app), new CallbackDispatcher(app, 8), 11, false);
    }

    /**
     * Synchronized so that concurrent callers in this process cannot both see the alias missing
     * and generate two pairs. The key is sign-only with a SHA-256 digest, which matches
     * signPayload's SHA256withECDSA.
     */
    public static synchronized void ensureInstallKey()
            throws IOException,
                    InvalidAlgorithmParameterException,
                    KeyStoreException,
                    NoSuchAlgorithmException,
                    NoSuchProviderException,
                    CertificateException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        if (ks.containsAlias(KEY_ALIAS)) return;

        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        kpg.initialize(
                new KeyGenParameterSpec.Builder(
                                KEY_ALIAS,
                                KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build());
        kpg.generateKeyPair();
    }

    /**
     * Returns a new PrefsStore on every call, always built from the application context.
     */
    public static PrefsStore getPrefs(Context context) {
        return new PrefsStore(context.getApplicationContext());
    }

    /**
     * Decides whether a background renewal is needed and starts at most one thread for it;
     * onRenewed is passed to RefreshTask.
     */
    public static void refreshLicense(Context context, Runnable onRenewed) {
        context = context.getApplicationContext();
        boolean hasCeLicense =
                ((SharedPreferences) getPrefs(context).prefs).getString(LICENSE_ID_PREF, null) != null;
        ActionHolder trustedClock = newLicenseStore(context);
        long syncedNowSec = trustedClock.syncedClockMillis() / 1000L;
        // Example: with a synced clock, exp 6 days ahead and iat 2 h ago, it returns early; with 4
        // days left, or a token minted 30 h ago, it goes on to refresh. Without a licence id it
        // goes on only when the clock is unsynced.
        if (hasCeLicense) {
            // Token sain (≥ 5 j avant expiration, minté il y a < 24 h) sur une
            // horloge synchronisée : pas de refresh.
            LicenseStatus st = readLicenseStatus(context);
            long remaining = st.expiresAt - syncedNowSec;
            long mintAgeSec = syncedNowSec - st.issuedAt;
            if (!trustedClock.isClockUnsynced()
                    && st.isValid()
                    && remaining >= 5 * 86_400L
                    && mintAgeSec < 86_400L) return;
        } else if (!trustedClock.isClockUnsynced()) {
            return;
        }
        RefreshLog log = LicenseManager.lastRefresh;
        long now = SystemClock.elapsedRealtime();
        int boot = getBootCount(context);
        // Un seul refresh à la fois, et pas de nouveau lancement dans la
        // fenêtre anti-rafale du même boot.
        synchronized (log) {
            // The window applies only on the same boot count and when elapsedRealtime has not gone
            // below the last run. For example, last run at 1,000,000 ms and now 2,000,000 ms gives
            // 1,000 s, under the one-hour window, so nothing starts. With cacheBust set the window
            // is 60 s, and the same gap allows a new run.
            if (log.pending) return;
            if (log.hasRun && boot == log.bootCount && now >= log.at) {
                long windowMs = log.cacheBust ? 60_000L : 3_600_000L;
                if (now - log.at < windowMs) return;
            }
            // These fields are set inside the lock, before the thread starts, so a concurrent
            // caller sees pending and returns.
            log.pending = true;
            log.hasRun = true;
            log.at = now;
            log.bootCount = boot;
        }
        Thread t = new Thread(new RefreshTask(hasCeLicense, context, onRenewed), "taptap-refresh");
        t.start();
    }

    /**
     * Joins manufacturer and model with a space, trims the result and cuts it to 80 characters.
     */
    public static String getDeviceModel() {
        String model = (Build.MANUFACTURER + " " + Build.MODEL).trim();
        if (model.length() > 80) model = model.substring(0, 80);
        return model;
    }

    /**
     * Never throws. Any exception, including one from parsing the body, gives status 0 with code
     * network; otherwise the HTTP status and the parsed body are returned, error statuses
     * included.
     */
    public static JsonParser postJson(String json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(API_URL).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(15_000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            OutputStream os = conn.getOutputStream();
            os.write(json.getBytes(CharsetConstants.UTF8));
            os.close();

            int code = conn.getResponseCode();
            // At 400 or above the body comes from the error stream, which can be null; in that
            // case nothing is read and an empty string is parsed.
            InputStream is = (code >= 400) ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (is != null) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = is.read(chunk)) > 0) buf.write(chunk, 0, n);
                is.close();
            }
            return new JsonParser(
                    code, JsonParser.parseObject(new String(buf.toByteArray(), CharsetConstants.UTF8)));
        } catch (Exception e) {
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"network\"}"));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Creates the pair first if needed, then returns the encoded public key from the Keystore
     * certificate. installIdOf derives the install id from these bytes.
     */
    public static byte[] getInstallPublicKey()
            throws IOException,
                    InvalidAlgorithmParameterException,
                    KeyStoreException,
                    NoSuchAlgorithmException,
                    NoSuchProviderException,
                    CertificateException {
        ensureInstallKey();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        return ks.getCertificate(KEY_ALIAS).getPublicKey().getEncoded();
    }

    /**
     * Needs a stored licence id. The signed payload uses the refresh action with the licence id as
     * its extra field.
     */
    public static JsonParser renewLicense(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(LICENSE_PREFS, 0);
        String licenseId = prefs.getString(LICENSE_ID_PREF, null);
        if (licenseId == null)
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"no_license\"}"));
        try {
            String nonce = fetchNonce();
            if (nonce == null)
                return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"network\"}"));
            String installId;
            try {
                installId = BrandGuide.installIdOf(getInstallPublicKey());
            } catch (Exception e) {
                installId = null;
            }
            String payload = BrandGuide.buildPayload("refresh", nonce, installId, licenseId);
            String signature = signPayload(payload);
            String body =
                    JsonParser.toJsonObject(
                            "action", "refresh",
                            "install_id", installId,
                            "license_id", licenseId,
                            "nonce", nonce,
                            "signature", signature);
            JsonParser r = postJson(body);
            if (r.isOk()) storeLicense(context, r);
            else if (r.pos == 403) {
                prefs.edit().remove(LICENSE_TOKEN_PREF).apply();
                // Installation remplacée : l'identifiant de licence ne vaut plus ici.
                if ("install_replaced".equals(r.getCode()))
                    prefs.edit().remove(LICENSE_ID_PREF).apply();
            }
            return r;
        } catch (Exception e) {
            return new JsonParser(0, JsonParser.parseObject("{\"ok\":false,\"code\":\"keystore\"}"));
        }
    }

    /**
     * Stores the display form, not the normalised key. substring needs at least 20 normalised
     * characters, and characters past the 20th are not shown. For example, ABCDEFGHJKLMNPQRSTUV
     * becomes TAPTAP-ABCD-EFGH-JKLM-NPQR-STUV.
     */
    public static void storeLicenseKey(Context context, String key) {
        String normalized = BrandGuide.normalizeKey(key);
        if (normalized == null) return;
        // Forme affichée : TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX
        String displayed =
                "TAPTAP-"
                        + normalized.substring(0, 4)
                        + "-"
                        + normalized.substring(4, 8)
                        + "-"
                        + normalized.substring(8, 12)
                        + "-"
                        + normalized.substring(12, 16)
                        + "-"
                        + normalized.substring(16, 20);
        getPrefs(context).putString(LICENSE_KEY_PREF, displayed);
    }

    /**
     * The email is saved on success and also on device_limit, so the address is kept even when the
     * device is refused. A token is stored only for an ok response with premium exactly true, and
     * that case also clears any pending swap.
     */
    public static void applyResponse(Context context, JsonParser r) {
        Map<?, ?> m = (Map<?, ?>) r.source;
        String email = JsonParser.getString(m, "email");
        if (email != null && (r.isOk() || "device_limit".equals(r.getCode()))) {
            getPrefs(context).putString("account_email", email);
        }
        if (r.isOk() && Boolean.TRUE.equals(m.get("premium"))) {
            storeLicense(context, r);
            PrefsStore store = getPrefs(context);
            store.remove("swap_pending_key");
            store.remove("swap_pending_at");
        }
    }

    /**
     * Signs the UTF-8 bytes of the payload with the install private key and returns Base64Coder's
     * encoding of the DER-encoded ECDSA signature.
     */
    public static String signPayload(String payload)
            throws IOException,
                    InvalidAlgorithmParameterException,
                    InvalidKeyException,
                    KeyStoreException,
                    NoSuchAlgorithmException,
                    NoSuchProviderException,
                    SignatureException,
                    UnrecoverableKeyException,
                    CertificateException {
        ensureInstallKey();
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        PrivateKey key = (PrivateKey) ks.getKey(KEY_ALIAS, null);
        Signature sig = Signature.getInstance("SHA256withECDSA");
        sig.initSign(key);
        sig.update(payload.getBytes(CharsetConstants.UTF8));
        return Base64Coder.encode(sig.sign(), Base64Coder.options, true);
    }

    /**
     * Checks run in a fixed order and the first failure sets the status: token present, install
     * key readable, embedded key parsed, clock neither tampered nor unsynced, three segments,
     * RS256 signature, issuer and audience, required claims, then subject against this install and
     * the time limits.
     */
    public static LicenseStatus readLicenseStatus(Context context) {
        String token =
                ((SharedPreferences) getPrefs(context).prefs).getString(LICENSE_TOKEN_PREF, null);
        if (token == null) return LicenseStatus.of(2);
        String deviceId = null;
        try {
            deviceId = BrandGuide.installIdOf(getInstallPublicKey());
        } catch (Exception ignored) {
        }
        // Without a readable install key the token cannot be matched to this install, so this
        // returns 5, the same value as a subject mismatch further down.
        if (deviceId == null) return LicenseStatus.of(5);
        // Clé publique de LICENCE — distincte de la clé d'installation, qui signe
        // les requêtes vers l'API.
        PublicKey pub;
        try {
            // The embedded key is parsed on every call. A failure throws instead of returning a
            // status, and isLicensed turns that into false.
            pub =
                    KeyFactory.getInstance("RSA")
                            .generatePublic(
                                    new X509EncodedKeySpec(
                                            Base64Coder.decode(
                                                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzhsRDx+SfPpIV6/1RGKS4TNn3CQWXbYP0Pg7LjN6YFDQN0tUoNOUylrwB9DL/7D7n88AMouKBPYYbdV29pM2Bok9ziwRwyULpFQkYF+S7sma/XPGEZpEVeNZxPEz4SpX+cBIu42Y7qKra71lZ2nyes6c9aoReo3/RwlKuPHOeGwXjVt4nwK6DxEAyQMjygcFLLi8/oQ2jDi9/mMl3ePv1pvYufBfcMRblGemHi47dcsFsWpzj6lPrlyClOlEDyFeg58zWV2sfYnWQ4T+RpeUWZusi6XCVvVOQHCGh0sntg4u/jELj6AtMzs+pCho5p3ENVzuQuxv9wtYzkoL8FBt+wIDAQAB")));
        } catch (Exception e) {
            throw new IllegalStateException("Cl\u00e9 publique de licence invalide", e);
        }
        ActionHolder clock = newLicenseStore(context);
        long now = clock.syncedClockMillis();
        // A stored clk_tampered flag of 1 takes precedence over every token check.
        if (((SharedPreferences) ((PrefsStore) clock.prefsStore).prefs).getLong("clk_tampered", 0L) == 1L)
            return LicenseStatus.of(9);
        if (clock.isClockUnsynced()) return LicenseStatus.of(10);
        // An empty token is caught only here, after the clock checks, while a missing token
        // returns 2 at once.
        if (token.isEmpty()) return LicenseStatus.of(2);
        // JWT : en-tête.charge.signature
        String[] segments = token.split("\\.", -1);
        if (segments.length != 3) return LicenseStatus.of(3);
        Map<?, ?> header;
        Map<?, ?> claims;
        byte[] signature;
        try {
            header =
                    JsonParser.parseObject(
                            new String(Base64Coder.decode(segments[0]), CharsetConstants.UTF8));
            claims =
                    JsonParser.parseObject(
                            new String(Base64Coder.decode(segments[1]), CharsetConstants.UTF8));
            signature = Base64Coder.decode(segments[2]);
        } catch (RuntimeException e) {
            return LicenseStatus.of(3);
        }
        // Only RS256 is accepted, so a token naming any other algorithm fails before verification.
        if (!"RS256".equals(header.get("alg")))
            return LicenseStatus.of(4);
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(pub);
            // The signature covers the first two segments exactly as received, joined by a dot,
            // not the decoded JSON.
            verifier.update((segments[0] + "." + segments[1]).getBytes(CharsetConstants.UTF8));
            if (!verifier.verify(signature))
                return LicenseStatus.of(4);
        } catch (Exception e) {
            return LicenseStatus.of(4);
        }
        // Issuer and audience must equal the fixed strings; otherwise the result is 3.
        if (!"taptap".equals(claims.get("iss")) || !"com.example.taptap".equals(claims.get("aud")))
            return LicenseStatus.of(3);
        Object subVal = claims.get("sub");
        // Claims are turned into text with String.valueOf, so a numeric sub or lic is accepted as
        // well.
        String contour = subVal == null ? null : String.valueOf(subVal);
        Object licVal = claims.get("lic");
        String idNum = licVal == null ? null : String.valueOf(licVal);
        Object planVal = claims.get("plan");
        String modèle = planVal == null ? null : String.valueOf(planVal);
        long issuedAt = JsonParser.getLong((Map<?, ?>) claims, "iat", -1L);
        long expiresAt = JsonParser.getLong((Map<?, ?>) claims, "exp", -1L);
        // ent_exp OPTIONNELLE.
        long entExp =
                claims.get("ent_exp") == null
                        ? 0L
                        : JsonParser.getLong((Map<?, ?>) claims, "ent_exp", -1L);
        // A missing ent_exp becomes 0, meaning no extra limit. A present one is read by getLong
        // with default -1, so a negative result fails here just as a missing iat or exp does.
        if (contour == null
                || idNum == null
                || modèle == null
                || issuedAt < 0L
                || expiresAt < 0L
                || entExp < 0L)
            return LicenseStatus.of(3);
        // base carries status 1. Later failures keep its claims and only change the reason through
        // LicenseSupport.withReason.
        LicenseStatus base =
                new LicenseStatus(
                        1,
                        modèle,
                        idNum,
                        contour,
                        issuedAt,
                        expiresAt,
                        entExp);
        if (!contour.equals(deviceId)) return LicenseSupport.withReason(base, 5);
        long synced = now / 1000L;
        // Fin effective : 7 j après le mint au plus, bornée par exp et ent_exp.
        long fiabilité = Math.min(expiresAt, issuedAt + 604_800);
        if (entExp > 0L) fiabilité = Math.min(fiabilité, entExp);
        // Tolérance de 5 min de dérive d'horloge sur iat.
        if (synced + 300 < issuedAt) return LicenseSupport.withReason(base, 6);
        // ent_exp is tested before the general end, so reaching it yields 8 even though fiabilité
        // is reached too; 7 covers exp or the seven-day cap.
        if (entExp > 0L && synced >= entExp) return LicenseSupport.withReason(base, 8);
        if (synced >= fiabilité) return LicenseSupport.withReason(base, 7);
        return base;
    }

    /**
     * The token field is written every time, and license_id only when present. server_now is in
     * seconds and is passed on in milliseconds; a zero or missing value skips the clock sync.
     */
    public static void storeLicense(Context context, JsonParser r) {
        PrefsStore store = getPrefs(context);
        Map<?, ?> m = (Map<?, ?>) r.source;
        store.putString(LICENSE_TOKEN_PREF, JsonParser.getString(m, "token"));
        String id = JsonParser.getString(m, "license_id");
        if (id != null)
            store.putString(LICENSE_ID_PREF, id);
        // Recale l'horloge de confiance sur l'heure du serveur.
        long serverNow = JsonParser.getLong((Map<?, ?>) m, "server_now", 0L);
        if (serverNow > 0L) {
            newLicenseStore(context)
                    .syncClock(serverNow * 1000L);
        }
    }
}
