/*
 * Picks the UI language once at app start: a saved app_lang choice in the taptap_lang preferences
 * wins, otherwise the device locale's language is used, and Translations.resolveLanguage
 * normalises it into the shared currentLanguage.
 */
package com.pritanor.taptap;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Locale;

import unnamed.Translations;

public class TapApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences sp = getSharedPreferences("taptap_lang", 0);
        String lang = sp.getString("app_lang", "");
        if (lang == null || lang.isEmpty()) {
            lang = Locale.getDefault().getLanguage();
        }
        Translations.currentLanguage = Translations.resolveLanguage(lang);
    }
}
