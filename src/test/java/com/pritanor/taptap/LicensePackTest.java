/*
 * Robolectric tests of LicenseActivity, the Premium screen, and PackActivity, the plan screen it
 * opens, driven by clicks on views found by their translated text. Each test first starts
 * LicenseServerStandIn and installs AndroidKeyStoreStandIn. It also clears
 * ParcelWriter.checkoutInProgress, a static flag that would otherwise carry over from an earlier
 * test. Requests finish off the main thread, so settle keeps idling the main looper until a
 * condition such as busy going false holds.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;
import unnamed.BrandGuide;
import unnamed.LicenseManager;
import unnamed.ParcelWriter;
import unnamed.PlanHolder;
import unnamed.Translations;

/** The Premium screen and the pack screen as a new user meets them, against the licence stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LicensePackTest {

    @Before
    public void standIns() throws Exception {
        LicenseServerStandIn.start();
        AndroidKeyStoreStandIn.install();
        ParcelWriter.checkoutInProgress = false;
    }

    private static TextView find(View v, String text) {
        // Depth-first in child order, returning the first match. AccountActivityTest's search
        // instead returns the last match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Runs the UI thread's posted work until done holds (background threads post to it). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Gives up after 20 seconds without failing; the assertions that follow catch a state that
        // never arrived.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LicenseActivity premiumScreen() {
        return Robolectric.buildActivity(LicenseActivity.class).setup().get();
    }

    @Test
    public void wellFormedKeyIsSentAndRefusedWithTheServersMessage() throws Exception {
        LicenseActivity a = premiumScreen();
        // A well-formed key in lower case with spaces around it is accepted for sending, since
        // busy is set at once. The refusal comes from the server, leaving the free version and no
        // key shown.
        a.keyInput.setText(" taptap-abcd-efgh-jklm-npqr-stuv ");
        find(a.contentLayout, Translations.translate("Activer")).performClick();
        assertTrue(a.busy);
        settle(() -> !a.busy);
        assertEquals(Translations.translate("Cette cl\u00e9 n'existe pas. V\u00e9rifie-la dans l'e-mail re\u00e7u."),
                a.messageView.getText().toString());
        assertEquals(Translations.translate("Version gratuite"), a.titleView.getText().toString());
        assertEquals(0, a.keyContainer.getChildCount());
    }

    @Test
    public void malformedKeyOrNoKeyIsRefusedBeforeAnyRequest() throws Exception {
        LicenseActivity a = premiumScreen();
        // TAPTAP- with only three groups is too short for the format the message states, and
        // currentKey stays null.
        a.keyInput.setText("TAPTAP-ABCD-EFGH-JKLM");
        find(a.contentLayout, Translations.translate("Activer")).performClick();
        // No worker started: the message is there at once and nothing is busy.
        assertFalse(a.busy);
        assertNull(a.currentKey);
        assertEquals(Translations.translate("Le format de la cl\u00e9 n'est pas bon : TAPTAP- suivi de 20 caract\u00e8res."),
                a.messageView.getText().toString());

        // "Verify my rights" with no key and no licence asks for a key.
        find(a.contentLayout, Translations.translate("V\u00e9rifier mes droits")).performClick();
        settle(() -> !a.busy);
        assertEquals(Translations.translate("Entre ta cl\u00e9 ci-dessous."), a.messageView.getText().toString());
    }

    @Test
    public void lostKeyFormSendsTheAddressAndShowsTheNeutralAnswer() throws Exception {
        LicenseActivity a = premiumScreen();
        find(a.contentLayout, Translations.translate("Cl\u00e9 perdue ? Recevoir une nouvelle cl\u00e9 par e-mail")).performClick();
        // The address field is the first child of the first view in swapContainer, so this lookup
        // depends on that layout.
        EditText email = (EditText) ((ViewGroup) a.swapContainer.getChildAt(0)).getChildAt(0);
        email.setText(" someone@example.org ");
        find(a.swapContainer, Translations.translate("Recevoir une nouvelle cl\u00e9")).performClick();
        settle(() -> !a.busy);
        assertEquals(Translations.translate("Si une licence est li\u00e9e \u00e0 cette adresse, un e-mail vient d'\u00eatre envoy\u00e9."),
                a.messageView.getText().toString());
    }

    @Test
    public void replacingAPhoneIsRefusedAndAReplacedPhoneCanBeReset() throws Exception {
        LicenseActivity a = premiumScreen();
        // The key is set directly and one phone is listed, which reaches the Replace button
        // without a server round-trip. The server then refuses the key as unknown.
        a.currentKey = "TAPTAP-ABCD-EFGH-JKLM-NPQR-STUV";
        Map phone = new HashMap();
        phone.put("model", "Pixel 7");
        phone.put("install_id", "0123abcd");
        LicenseActivity.showSwapDevices(a, Collections.singletonList(phone));
        find(a.swapContainer, Translations.translate("Remplacer")).performClick();
        settle(() -> !a.busy);
        assertEquals(Translations.translate("Cette cl\u00e9 n'existe pas. V\u00e9rifie-la dans l'e-mail re\u00e7u."),
                a.messageView.getText().toString());
        // No swap e-mail went out, so nothing is pending.
        assertNull(a.getSharedPreferences("taptap_license", 0).getString("swap_pending_key", null));

        // The reset gives this phone a new install key, hence a new install id.
        String installId = BrandGuide.installIdOf(LicenseManager.getInstallPublicKey());
        // The notice is shown directly. The reset takes effect within the click, since the checks
        // follow it with no settle.
        LicenseActivity.showReplacedNotice(a);
        find(a.swapContainer, Translations.translate("R\u00e9initialiser cet appareil")).performClick();
        assertEquals(0, a.swapContainer.getChildCount());
        assertNotEquals(installId, BrandGuide.installIdOf(LicenseManager.getInstallPublicKey()));
        assertEquals(Translations.translate("Appareil r\u00e9initialis\u00e9. Entre ta cl\u00e9 et touche Activer."),
                a.messageView.getText().toString());
        assertEquals(Translations.translate("Version gratuite"), a.titleView.getText().toString());
    }

    @Test
    public void planCardOpensThePackScreenOnThatPlan() {
        LicenseActivity a = premiumScreen();
        // Index 1 is the plan whose id the intent carries as "month".
        PlanHolder month = BrandGuide.plans()[1];
        // The card is the row that holds the plan's title.
        View card = (View) find(a.plansLayout, month.title).getParent().getParent();
        card.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("month", next.getStringExtra("plan"));

        // The pack screen built from that intent shows the plan's title and a pay button labelled
        // with its price.
        PackActivity p = Robolectric.buildActivity(PackActivity.class, next).setup().get();
        View root = p.getWindow().getDecorView();
        assertNotNull(find(root, month.title));
        assertNotNull(find(root, Translations.format("Payer %s", month.price)));
    }

    @Test
    public void payOpensTheCheckoutPageOncePerAttempt() throws Exception {
        // Opens the pack screen straight on the "year" plan, which is index 2 of
        // BrandGuide.plans().
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PackActivity.class).putExtra("plan", "year");
        PackActivity p = Robolectric.buildActivity(PackActivity.class, in).setup().get();
        View pay = find(p.getWindow().getDecorView(), Translations.format("Payer %s", BrandGuide.plans()[2].price));
        // A second tap while the first attempt runs does nothing.
        pay.performClick();
        pay.performClick();
        // settle waits for the flag to clear. So the null check below proves the second click
        // started nothing, not that its page was slow to open.
        settle(() -> !ParcelWriter.checkoutInProgress);
        Intent page = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opens as a VIEW intent on the checkout address, which ends with the plan id.
        assertTrue(page.getDataString(), page.getDataString().startsWith("https://checkout.stripe.com/"));
        assertTrue(page.getDataString().endsWith("year"));
        assertNull(shadowOf(p).getNextStartedActivity());

        // Once the attempt is over, Pay works again.
        pay.performClick();
        settle(() -> !ParcelWriter.checkoutInProgress);
        // A fresh attempt opens the same address.
        assertEquals(page.getDataString(), shadowOf(p).getNextStartedActivity().getDataString());
    }
}
