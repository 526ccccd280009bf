package com.pritanor.taptap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import standin.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class H3ScratchTest {
    @Before public void s() throws Exception { LicenseServerStandIn.start(); AndroidKeyStoreStandIn.install(); }
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { TextView t = find(((ViewGroup) v).getChildAt(i), text); if (t != null) return t; }
        return null;
    }
    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { EditText t = edit(((ViewGroup) v).getChildAt(i)); if (t != null) return t; }
        return null;
    }
    void settle(LicenseActivity a) throws Exception { long end = System.currentTimeMillis()+20000; while (a.busy && System.currentTimeMillis()<end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20);} shadowOf(Looper.getMainLooper()).idle(); }
    @Test public void all() throws Exception {
        LicenseActivity a = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        System.out.println("TITLE " + a.titleView.getText() + " / " + a.subtitleView.getText());
        find(a.contentLayout, Translations.translate("Clé perdue ? Recevoir une nouvelle clé par e-mail")).performClick();
        EditText e = edit(a.swapContainer); e.setText(" me@x.org ");
        find(a.swapContainer, Translations.translate("Recevoir une nouvelle clé")).performClick();
        settle(a);
        System.out.println("RECOVER " + a.messageView.getText());
        a.currentKey = "TAPTAP-ABCD-EFGH-JKLM-NPQR-STUV";
        Map d = new HashMap(); d.put("model", "Pixel"); d.put("install_id", "abc");
        LicenseActivity.showSwapDevices(a, Arrays.asList(d));
        find(a.swapContainer, Translations.translate("Remplacer")).performClick();
        settle(a);
        System.out.println("SWAP " + a.messageView.getText());
        LicenseActivity.showReplacedNotice(a);
        find(a.swapContainer, Translations.translate("Réinitialiser cet appareil")).performClick();
        System.out.println("RESET " + a.messageView.getText() + " children=" + a.swapContainer.getChildCount());
        find(a.contentLayout, Translations.translate("Déjà acheté ? Se connecter / Créer un compte")).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("ACCOUNT " + i.getComponent() + " login=" + i.getBooleanExtra("login", false));
        find(a.contentLayout, Translations.translate("Vérifier mes droits")).performClick();
        settle(a);
        System.out.println("VERIFY " + a.messageView.getText());
    }
}
