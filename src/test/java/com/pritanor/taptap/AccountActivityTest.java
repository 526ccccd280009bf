/*
 * Robolectric tests that drive AccountActivity as a user would. They fill its fields and click
 * views found by their translated text. They then wait for the account request and check the
 * message line, the screen's mode and the address LicenseManager keeps. Before each test,
 * LicenseServerStandIn is started and AndroidKeyStoreStandIn installed, so requests get answers.
 * awaitReply polls the activity's loading flag while idling the main looper, where replies run.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;
import unnamed.LicenseManager;
import unnamed.Translations;

/** The account screen as a user goes through it, against the licence server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Before
    public void standIns() throws Exception {
        LicenseServerStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /**
     * Texts are looked up through Translations.translate, so the assertions follow whatever
     * language the screen shows.
     */
    private static String t(String french) {
        return Translations.translate(french);
    }

    /** The last view showing text: the sign-in button comes after the tab of the same name. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched from last to first and the first hit is returned, so among
            // matches in sibling subtrees the later one wins.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(AccountActivity a, String text) {
        TextView v = find(a.container, text);
        assertNotNull("no \"" + text + "\" on screen", v);
        v.performClick();
    }

    /** Waits for the account request started by the last click, and runs its reply. */
    private static void awaitReply(AccountActivity a) throws InterruptedException {
        // Polls for at most 20 seconds, idling the main looper so the posted reply can run. If
        // loading is still set after that, the assertion below fails.
        long end = System.currentTimeMillis() + 20_000;
        while (a.loading && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("request still running", a.loading);
    }

    private static String message(AccountActivity a) {
        // Also checks that the message line is visible, so hidden leftover text cannot pass.
        assertEquals(View.VISIBLE, a.messageView.getVisibility());
        return a.messageView.getText().toString();
    }

    @Test
    public void signUpGoesThroughTheCodeStepToSignedInAsFree() throws Exception {
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Mode 0 is the sign-up form a fresh launch opens on. Signing out lands on mode 1, the
        // sign-in form.
        assertEquals(0, a.mode);
        // The address has spaces and capitals. The code step shows it trimmed as typed, while the
        // stored address is lower-cased.
        a.emailField.setText(" New.User@Example.com ");
        a.passwordField.setText("secret123");
        click(a, t("Créer mon compte"));
        assertEquals(t("Envoi du code…"), message(a));
        awaitReply(a);

        // The code step replaces the form.
        assertEquals(t("Code envoyé à ton adresse (10 min). Regarde aussi les indésirables."), message(a));
        assertNotNull(find(a.container, t("Confirme ton adresse")));
        assertNotNull(find(a.container, "New.User@Example.com"));
        // Nothing is stored before the code is confirmed.
        assertNull(LicenseManager.getAccountEmail(a));
        // A code typed with a space inside is accepted.
        a.codeField.setText("123 456");
        click(a, t("Créer mon compte"));
        assertEquals(t("Création du compte…"), message(a));
        awaitReply(a);

        assertEquals(t("Connecté. Aucun achat sur ce compte pour l'instant."), message(a));
        assertEquals("new.user@example.com", LicenseManager.getAccountEmail(a));
        assertNotNull(find(a.container, "new.user@example.com"));
        assertNotNull(find(a.container, "•  " + t("Version gratuite. Un achat fait avec ce compte s'activera ici tout seul.")));
        assertNotNull(find(a.container, t("Revérifier mon achat")));
        assertFalse(LicenseManager.isLicensed(a));
        // After success, the kept password is empty.
        assertEquals("", a.password);
    }

    @Test
    public void invalidAddressOrShortPasswordIsRefusedWithoutRequest() {
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // user@example is refused as an address, and a five-character password as under the
        // minimum. loading stays false both times, so no request goes out.
        a.emailField.setText("user@example");
        a.passwordField.setText("secret123");
        click(a, t("Créer mon compte"));
        assertEquals(t("Adresse e-mail invalide."), message(a));
        assertFalse(a.loading);

        a.emailField.setText("user@example.com");
        a.passwordField.setText("short");
        click(a, t("Créer mon compte"));
        assertEquals(t("Mot de passe trop court (8 caractères minimum)."), message(a));
        assertFalse(a.loading);
        // The form stays for another try.
        assertNotNull(find(a.container, t("Créer mon compte")));
    }

    @Test
    public void premiumScreensAccountButtonOpensTheSignInTabAndSignsIn() throws Exception {
        LicenseActivity premium = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        // The Premium screen's account button starts AccountActivity. Passing that started intent
        // to buildActivity opens the screen as the button would, on the sign-in form (mode 1).
        find(premium.contentLayout, t("Déjà acheté ? Se connecter / Créer un compte")).performClick();
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class,
                shadowOf(premium).getNextStartedActivity()).setup().get();
        assertEquals(1, a.mode);
        a.emailField.setText("me@example.com");
        // A two-character password passes here, so the length minimum applies only when creating
        // an account.
        a.passwordField.setText("pw");
        click(a, t("Se connecter"));
        awaitReply(a);
        assertEquals(t("Connecté. Aucun achat sur ce compte pour l'instant."), message(a));
        assertEquals("me@example.com", LicenseManager.getAccountEmail(a));
    }

    @Test
    public void forgottenPasswordTakesACodeAndANewPasswordThenSignsIn() throws Exception {
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Reaches the forgotten-password link from the sign-in form. The reset form asks for the
        // address, and its reply brings the code and new-password fields.
        click(a, t("Se connecter"));
        click(a, t("Mot de passe oublié ?"));
        a.emailField.setText("me@example.com");
        click(a, t("Recevoir un code"));
        awaitReply(a);
        assertNotNull(find(a.container, t("Nouveau mot de passe")));
        a.codeField.setText("123456");
        a.passwordField.setText("newpass12");
        click(a, t("Changer et me connecter"));
        awaitReply(a);
        assertEquals(t("Connecté. Aucun achat sur ce compte pour l'instant."), message(a));
        assertEquals("me@example.com", LicenseManager.getAccountEmail(a));
    }

    @Test
    public void deletionTakesACodeAndForgetsTheAccount() throws Exception {
        // An address stored under account_email before launch makes the screen open signed in, as
        // the sign-out test shows by finding it on screen.
        LicenseManager.getPrefs(RuntimeEnvironment.getApplication()).putString("account_email", "me@example.com");
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(a, t("Supprimer mon compte"));
        click(a, t("Recevoir un code"));
        awaitReply(a);
        a.codeField.setText("123456");
        click(a, t("Supprimer définitivement"));
        awaitReply(a);
        assertEquals(t("Compte supprimé. Ta licence reste valable avec ta clé."), message(a));
        assertNull(LicenseManager.getAccountEmail(a));
        // Deletion drops the account and returns to the sign-up form.
        assertEquals(0, a.mode);
    }

    @Test
    public void signOutReturnsToTheSignInForm() throws Exception {
        LicenseManager.getPrefs(RuntimeEnvironment.getApplication()).putString("account_email", "me@example.com");
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertNotNull(find(a.container, "me@example.com"));
        click(a, t("Se déconnecter"));
        awaitReply(a);

        assertEquals(t("Déconnecté. Premium reste actif sur ce téléphone."), message(a));
        assertNull(LicenseManager.getAccountEmail(a));
        // Signing out returns to the sign-in form instead and no longer shows the address.
        assertEquals(1, a.mode);
        assertTrue(find(a.container, t("Mot de passe oublié ?")) != null);
        assertNull(find(a.container, "me@example.com"));
    }
}
