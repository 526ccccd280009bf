/*
 * Drives MainActivity through Robolectric as a user would, checking the screens its buttons open,
 * its settings rows, the language dialog, and the promo card and dialog; one test also opens
 * TapLabActivity and SetupActivity for their header and footer links. Views are found by their
 * exact displayed text, built through Translations so each assertion matches the language in
 * force. Translations.currentLanguage and PromoUtils.promoLoaded are static and shared across
 * tests, so the language is captured per instance and put back after each test, and each test
 * first waits for a running promo fetch to end.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;
import unnamed.BrandGuide;
import unnamed.PromoUtils;
import unnamed.SessionStats;
import unnamed.Translations;
import unnamed.UiHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so this holds the language in force just before
     * that test runs.
     */
    private final String language = Translations.currentLanguage;

    /**
     * waitUntil gives up after 10 seconds without failing, so a fetch that never ends only delays
     * the test.
     */
    @Before
    public void standIns() throws Exception {
        AndroidKeyStoreStandIn.install();
        LicenseServerStandIn.start();
        // A promos fetch left running by an earlier test would make this one skip its own.
        waitUntil(() -> !PromoUtils.promoLoaded);
    }

    @After
    public void restoreLanguage() {
        // languageDialogSwitchesTheTexts sets the static language to German; without this, later
        // tests would start in it.
        Translations.currentLanguage = language;
    }

    @Test
    public void newUserSeesFreeStateAndMenuOpensScreens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a fresh profile the first activity started is the setup wizard.
        assertEquals(SetupActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(find(a, Translations.translate("●  Service désactivé")));
        // A new user gets the free allowance of 500 taps for the day.
        assertNotNull(find(a, Translations.format("Version gratuite · %s taps restants aujourd'hui", 500)));

        // With the accessibility service off, the bubble button shows a toast and starts nothing.
        find(a, Translations.translate("Lancer la bulle")).performClick();
        assertEquals(Translations.translate("Active d'abord le service"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        find(a, Translations.translate("🧪 Tester mes taps")).performClick();
        assertEquals(TapLabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ((View) find(a, Translations.translate("Voir les packs Premium  ›")).getParent().getParent()).performClick();
        assertEquals(LicenseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsRowsCyclePresetsAndShowTheFreeLimits() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = UiHelper.getAutotapPrefs(a);
        // The free limit is shown, and turns pink once the saved value passes it.
        assertEquals(0xFFC77DFF, find(a, Translations.translate("Premium sous 100 ms")).getCurrentTextColor());
        // 100 ms, then 150, 200, 300, 500, 1000, and round to 10 ms, below the free floor.
        for (int i = 0; i < 6; i++) row(a, "Vitesse").performClick();
        assertEquals(10, SessionStats.fromPrefs(prefs).intervalMs);
        assertNotNull(find(a, Translations.format("Un tap toutes les %s", "10 ms")));
        // The same label now has the second color, since 10 ms is under the 100 ms free floor.
        assertEquals(0xFFFE2C55, find(a, Translations.translate("Premium sous 100 ms")).getCurrentTextColor());

        // The bursts row is absent until human mode is on.
        assertNull(find(a, Translations.translate("Rafales")));
        row(a, "Mode humain").performClick();
        assertTrue(SessionStats.fromPrefs(prefs).human);
        assertNotNull(find(a, Translations.translate("Tape par séries, puis fait une pause")));
        row(a, "Rafales").performClick();
        SessionStats s = SessionStats.fromPrefs(prefs);
        assertNotNull(find(a, Translations.format("%1$s à %2$s taps", s.burstMin, s.burstMax)));
        // One click moves the bursts preset one step past the default; the -1 fallback would show
        // that the key was never written.
        assertEquals(SessionStats.DEFAULT_PRESET + 1, prefs.getInt(SessionStats.KEY_BURSTS, -1));
    }

    @Test
    public void languageDialogSwitchesTheTexts() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        find(c.get(), Translations.translate("Langue")).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item is located by its index in BrandGuide.LANG_CODES, so the test follows that list
        // as long as the dialog shows languages in the same order.
        shadowOf(dialog).clickOnItem(Arrays.asList(BrandGuide.LANG_CODES).indexOf("de"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // The choice is stored in the taptap_lang preferences under app_lang, the same key TapApp
        // reads when it starts.
        assertEquals("de", c.get().getSharedPreferences("taptap_lang", 0).getString("app_lang", null));
        assertEquals("de", Translations.currentLanguage);
        // These German strings are literal rather than translated, so they prove the screen itself
        // was rebuilt in the new language.
        assertNotNull(find(c.get(), "Punkte setzen, einstellen, los."));
        assertNotNull(find(c.get(), "Sprache"));
    }

    @Test
    public void promoCardFromTheStandInListAndOneDialogAfterASession() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        SharedPreferences promos = a.getSharedPreferences("taptap_promos", 0);
        // The fetch runs off the main thread; fetched_at changes from 0 once it has stored its
        // result, and the wait gives up after 10 seconds.
        waitUntil(() -> promos.getLong("fetched_at", 0) != 0);
        // The pause and the idle give the main thread the chance to run anything the fetch posted
        // before the card is read.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        // The card holds one of the two "banner" entries; the "dialog" one is not on the screen.
        boolean tips = find(a, "Try the tap lab") != null;
        assertTrue(tips || find(a, "New here?") != null);
        assertNull(find(a, "Thanks for tapping!"));
        // Drains the setup wizard intent started on launch so the next call returns the link.
        shadowOf(a).getNextStartedActivity();
        find(a, tips ? "See tips" : "Open guide").performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(tips ? "https://example.com/taptap/tips" : "https://example.com/taptap/guide", link.getDataString());

        // A session ended: the next return to the screen shows the dialog promo, once.
        promos.edit().putLong("session_ended_at", System.currentTimeMillis()).commit();
        c.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "Thanks for tapping!"));
        find(dialog.getWindow().getDecorView(), Translations.translate("Fermer")).performClick();
        assertFalse(dialog.isShowing());
        c.pause().resume();
        // A second resume opens no new dialog: the latest one is still the dialog closed above.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void headerBackTutorialAndFooterLinks() {
        TapLabActivity lab = Robolectric.buildActivity(TapLabActivity.class).setup().get();
        ArrayList<View> back = new ArrayList<>();
        // The back control is matched by its content description, not by visible text.
        lab.getWindow().getDecorView().findViewsWithText(back, Translations.translate("Retour"), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(lab.isFinishing());

        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        find(setup, Translations.translate("▶ Voir le tuto vidéo")).performClick();
        // The tutorial link carries the current language code as its lang query parameter.
        assertEquals("https://site.example/tuto.html?lang=" + Translations.currentLanguage, shadowOf(setup).getNextStartedActivity().getDataString());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(a).getNextStartedActivity();
        find(a, Translations.translate("Conditions")).performClick();
        assertEquals("https://site.example/conditions.html?lang=" + Translations.currentLanguage, shadowOf(a).getNextStartedActivity().getDataString());
    }

    /**
     * The row title sits two levels below the clickable row; the title is translated here, so
     * callers pass the French text.
     */
    private static View row(Activity a, String title) {
        return (View) find(a, Translations.translate(title)).getParent().getParent();
    }

    private static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search from v returning the first TextView whose whole text equals text, or null
     * when none does; partial matches never count.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls every 20 ms for up to 10 seconds and returns silently on timeout, leaving any failure
     * to the caller's later asserts.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) Thread.sleep(20);
    }
}
