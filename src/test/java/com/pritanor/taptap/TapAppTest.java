/*
 * Checks how TapApp.onCreate picks Translations.currentLanguage from the saved app_lang choice and
 * the device locale, including the fallback to English for an unsupported device language.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Translations;

@RunWith(RobolectricTestRunner.class)
public class TapAppTest {
    /**
     * Locale.setDefault is JVM-wide, so the starting default is put back after each test.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    private String startWith(String savedChoice, Locale device) {
        Locale.setDefault(device);
        TapApp app = (TapApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("taptap_lang", Context.MODE_PRIVATE).edit().putString("app_lang", savedChoice).commit();
        // onCreate runs again on the already created application so it rereads the locale and the
        // choice just committed.
        app.onCreate();
        return Translations.currentLanguage;
    }

    @Test
    public void savedChoiceWinsOverDeviceLanguage() {
        assertEquals("de", startWith("de", Locale.ITALIAN));
        assertEquals("fr", startWith("fr", Locale.GERMAN));
    }

    @Test
    public void emptyChoiceFollowsDeviceLanguageAndUnsupportedFallsBackToEnglish() {
        assertEquals("it", startWith("", Locale.ITALIAN));
        assertEquals("en", startWith("", new Locale("pt")));
    }
}
