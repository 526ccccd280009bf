package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;

/** The licence core as the screens call it, against the licence server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {

    @BeforeClass
    public static void standIns() throws Exception {
        LicenseServerStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * JWT segments use URL-safe Base64 without padding.
     */
    private static String b64url(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void wellFormedKeyIsSignedSentAndRefused() {
        // Expects API_URL to equal the taptap.api.url system property of the test run.
        assertEquals(System.getProperty("taptap.api.url"), LicenseManager.API_URL);
        // Display form, bare body, and a typed form with spaces and lower case all pass the
        // format check and reach the server (status 404 from it, not the local 400).
        for (String key : new String[] {
                "TAPTAP-ABCD-EFGH-JKLM-NPQR-STUV", "ABCDEFGHJKLMNPQRSTUV", " taptap-abcd efgh-jklm-npqr-stuv "}) {
            JsonParser r = LicenseManager.activateKey(ctx(), key);
            assertFalse(r.isOk());
            assertEquals(404, r.pos);
            assertEquals("invalid_key", r.getCode());
        }
        JsonParser swap = LicenseManager.requestSwap(ctx(), "TAPTAP-ABCD-EFGH-JKLM-NPQR-STUV", "0123abcd");
        assertEquals(404, swap.pos);
        assertEquals("invalid_key", swap.getCode());
        // Nothing was stored: still no token, so not licensed.
        assertEquals(2, LicenseManager.readLicenseStatus(ctx()).state);
        assertFalse(LicenseManager.isLicensed(ctx()));
    }

    @Test
    public void malformedKeyIsRefusedWithoutRequest() {
        // A null key, an empty one, a key of only three groups, one with '!' in place of a letter
        // and a 21-character bare body are all stopped before any request.
        for (String key : new String[] {
                null, "", "TAPTAP-ABCD-EFGH", "TAPTAP-ABCD-EFGH-JKLM-NPQR-STU!", "ABCDEFGHJKLMNPQRSTUVW"}) {
            JsonParser r = LicenseManager.activateKey(ctx(), key);
            assertEquals(400, r.pos);
            assertEquals("invalid_key", r.getCode());
        }
    }

    @Test
    public void readLicenseStatusRejectsMissingMalformedAndForgedTokens() throws Exception {
        Context c = ctx();
        // No stored token gives state 2.
        assertEquals(2, LicenseManager.readLicenseStatus(c).state);
        PrefsStore prefs = LicenseManager.getPrefs(c);
        // A token on a clock never synced with the server is not trusted yet.
        prefs.putString("lic_token", "a.b.c");
        assertEquals(10, LicenseManager.readLicenseStatus(c).state);

        // With the clock synced, the claims below are valid (sub is this install's id and exp is a
        // day ahead), so each token can fail only on its header or signature.
        LicenseManager.newLicenseStore(c).syncClock(System.currentTimeMillis());
        String installId = BrandGuide.installIdOf(LicenseManager.getInstallPublicKey());
        long now = System.currentTimeMillis() / 1000L;
        String claims = b64url("{\"iss\":\"taptap\",\"aud\":\"com.example.taptap\",\"sub\":\"" + installId
                + "\",\"lic\":\"L1\",\"plan\":\"year\",\"iat\":" + now + ",\"exp\":" + (now + 86_400) + "}");
        // 256 random bytes, the length of an RS256 signature made with a 2048-bit key.
        byte[] sig = new byte[256];
        new SecureRandom().nextBytes(sig);
        String forged = Base64.getUrlEncoder().withoutPadding().encodeToString(sig);

        // Text without dots, a header that is not Base64url and a header that is JSON but not an
        // object all give 3; alg none with an empty signature and RS256 with a random signature
        // both give 4.
        String[][] cases = {
            {"not-a-token", "3"},
            {"%%%." + claims + "." + forged, "3"},
            {b64url("[1]") + "." + claims + "." + forged, "3"},
            {b64url("{\"alg\":\"none\"}") + "." + claims + ".", "4"},
            {b64url("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + claims + "." + forged, "4"},
        };
        for (String[] t : cases) {
            prefs.putString("lic_token", t[0]);
            // The token is the failure message, so a failure names the case that broke.
            assertEquals(t[0], Integer.parseInt(t[1]), LicenseManager.readLicenseStatus(c).state);
            assertFalse(LicenseManager.isLicensed(c));
        }
    }

    @Test
    public void freeQuotaCountsDownAndStopsAtZero() {
        Context c = ctx();
        FreeTapQuota quota = new FreeTapQuota(LicenseManager.getPrefs(c), LicenseManager.newLicenseStore(c), 6, false);
        // A fresh quota starts at 500 for the day.
        assertEquals(500, quota.remainingToday());
        quota.consume();
        quota.consume();
        assertEquals(498, quota.remainingToday());
        // 600 more consumes stop at 0 rather than going negative.
        for (int i = 0; i < 600; i++) quota.consume();
        assertEquals(0, quota.remainingToday());
        // A new quota over the same prefs sees the same day's count.
        assertEquals(0, new FreeTapQuota(LicenseManager.getPrefs(c), LicenseManager.newLicenseStore(c), 6, false).remainingToday());
    }
}
