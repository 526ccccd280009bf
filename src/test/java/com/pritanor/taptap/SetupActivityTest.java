/*
 * Walks SetupActivity, the setup wizard, through its steps under Robolectric: unlock, turning on
 * the accessibility service, the maker-specific battery step, the brand chooser and the live test
 * tap. The tests simulate the system around it by writing the enabled accessibility services
 * setting, registering activities that Settings intents resolve to, setting the manufacturer, and
 * building and connecting a TapService whose gesture callbacks they fire by hand. Progress is read
 * from the autotap preferences and buttons are found by their translated French labels. The
 * manufacturer is reset before each test and TapService.instance cleared after it, since both are
 * static and would carry over.
 */
package com.pritanor.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;
import unnamed.BrandGuide;
import unnamed.Translations;

/** The setup wizard as a new user goes through it (API 35: the unlock step comes first). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
public class SetupActivityTest {
    @BeforeClass
    public static void standIns() throws Exception {
        LicenseServerStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /**
     * The permission whose grant or denial decides which page the battery step's Allow button
     * opens.
     */
    private static final String BATTERY = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
    /**
     * This service's flattened component name, written into the enabled services setting and
     * expected as the details page's component extra.
     */
    private static final String SERVICE = "com.pritanor.taptap/com.pritanor.taptap.TapService";

    @Before
    public void plainPhone() {
        // With this maker detection yields brand 0, which brandChooserChangesTheGuide expects;
        // buttonsOpenTheSystemPagesTheyName switches to another maker.
        ShadowBuild.setManufacturer("Google");
    }

    @After
    public void noService() {
        // TapService.instance is static, so a service connected in one test would otherwise remain
        // visible in the next.
        TapService.instance = null;
    }

    private static String t(String french) {
        return Translations.translate(french);
    }

    private static SetupActivity start() {
        return Robolectric.buildActivity(SetupActivity.class).setup().get();
    }

    /**
     * With button set, a match must also have a click listener, so a plain label bearing the same
     * text as a button is passed over.
     */
    private static TextView find(View v, String text, boolean button) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
                && (!button || v.hasOnClickListeners())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text, button);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(SetupActivity a, String french) {
        return find(a.getWindow().getDecorView(), t(french), false);
    }

    private static void click(SetupActivity a, String french) {
        // performClick returns true only when a listener ran; the French label is the failure
        // message.
        assertTrue(french, find(a.getWindow().getDecorView(), t(french), true).performClick());
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task falling due in that time, so
        // delayed checks and timeouts fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the system resolve this intent, as a phone's Settings app would. */
    private static void resolvable(Intent intent) {
        // Without a matching resolve entry the screen treats the page as absent; the first
        // fallback click below starts nothing for that reason.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.Page";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static void serviceSwitchedOn() {
        // Marks this service as switched on in secure settings, as Android does when the user
        // enables it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, SERVICE);
    }

    private static TapService connectService() {
        serviceSwitchedOn();
        TapService service = Robolectric.buildService(TapService.class).create().get();
        // create() alone does not call onServiceConnected, so the test calls it to finish
        // connecting as the system would.
        service.onServiceConnected();
        return service;
    }

    private static boolean prefs(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("autotap", 0).getBoolean(key, false);
    }

    @Test
    public void serviceOffShowsUnlockFirstThenTheAccessibilityStep() {
        // The controller is kept so the screen can be paused and resumed like a trip to Settings.
        ActivityController<SetupActivity> screen = Robolectric.buildActivity(SetupActivity.class).setup();
        SetupActivity a = screen.get();
        assertNotNull(find(a, "Débloquer TAP TAP"));
        assertNull(find(a, "Autoriser les taps"));

        // Finishing the unlock step records unlock_done and reveals the accessibility step on the
        // same screen.
        click(a, "C'est fait, continuer");
        assertTrue(prefs("unlock_done"));
        assertNotNull(find(a, "Autoriser les taps"));
        // The status panel under the step says what Android sees, and follows it live.
        assertTrue(a.statusText.getText().toString().contains(t("désactivé")));
        // Coming back from Settings with nothing changed rebuilds the screen; the new panel shows the same state.
        screen.pause().resume();
        assertTrue(a.statusText.getText().toString().contains(t("désactivé")));
        serviceSwitchedOn();
        // Idling 1100 ms lets the panel's delayed refresh run after the setting changed, without
        // any resume.
        idle(1100);
        assertTrue(a.statusText.getText().toString().contains("✅ " + t("activé")));

        // Back on the first steps leaves the app.
        a.backCallback.onBackInvoked();
        assertTrue(a.isFinishing());
    }

    @Test
    public void buttonsOpenTheSystemPagesTheyName() {
        // Pre-marking the unlock step makes the screen open on the accessibility step.
        RuntimeEnvironment.getApplication().getSharedPreferences("autotap", 0).edit().putBoolean("unlock_done", true).commit();
        SetupActivity a = start();

        // "Accept and enable" opens TAP TAP's own accessibility page and counts the attempt.
        resolvable(new Intent(Settings.ACTION_ACCESSIBILITY_DETAILS_SETTINGS));
        click(a, "J'accepte et j'active");
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_DETAILS_SETTINGS, details.getAction());
        assertEquals(SERVICE, details.getStringExtra(Intent.EXTRA_COMPONENT_NAME));
        assertTrue(prefs("awaiting_service"));

        // The fallback opens the whole list, with the phone's hint; with no such page nothing opens.
        click(a, "La page ne s'ouvre pas ? Touche ici");
        // No activity is registered yet for the general accessibility list, so this first fallback
        // click starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        resolvable(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        click(a, "La page ne s'ouvre pas ? Touche ici");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // The toast shows the hint of brand 0, the brand detected for this maker.
        assertEquals(BrandGuide.accessibilityHint(0), ShadowToast.getTextOfLatestToast());

        // On a phone whose maker hides an autostart page, the battery step shows both pages.
        ShadowBuild.setManufacturer("Xiaomi");
        serviceSwitchedOn();
        // The screen is rebuilt so it detects the new maker; with the service setting on, it moves
        // past the accessibility step.
        a = start();
        assertEquals(2, a.brand);
        assertNotNull(find(a, "Batterie sans restriction"));
        // With the permission, "Allow" asks Android for this app's exemption; without it, the list opens.
        Intent exemption = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + a.getPackageName()));
        resolvable(exemption);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BATTERY);
        click(a, "Autoriser");
        // filterEquals compares action, data, type, identity, package, component and categories
        // but ignores extras.
        assertTrue(exemption.filterEquals(shadowOf(a).getNextStartedActivity()));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BATTERY);
        resolvable(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        click(a, "Autoriser");
        // Without the permission the optimisation list opens, and the toast names the option to
        // pick.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertEquals("TAP TAP → " + t("Aucune restriction"), ShadowToast.getTextOfLatestToast());

        // No autostart page installed (starting it throws): the app's details page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolvable(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + a.getPackageName())));
        click(a, "Ouvrir");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        ComponentName autostart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(autostart);
        click(a, "Ouvrir");
        assertEquals(autostart, shadowOf(a).getNextStartedActivity().getComponent());

        // Continue records battery_step_done and moves on to the final test step.
        click(a, "Continuer");
        assertTrue(prefs("battery_step_done"));
        assertNotNull(find(a, "Test final"));
    }

    @Test
    public void brandChooserChangesTheGuide() {
        RuntimeEnvironment.getApplication().getSharedPreferences("autotap", 0).edit().putBoolean("unlock_done", true).commit();
        SetupActivity a = start();
        assertEquals(0, a.brand);
        assertNotNull(find(a.getWindow().getDecorView(), BrandGuide.accessibilityHint(0), false));

        click(a, "Autre téléphone ›");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        // Item 0 is automatic detection with the detected maker's name, so item 2 shows
        // BRAND_CHOICES[1], one place after its index.
        assertEquals(Translations.format("Détection automatique (%s)", BrandGuide.displayName(0)), items[0].toString());
        assertEquals(BrandGuide.displayName(BrandGuide.BRAND_CHOICES[1]), items[2].toString());
        shadowOf(dialog).clickOnItem(2);

        int chosen = BrandGuide.BRAND_CHOICES[1];
        assertEquals(chosen, a.brand);
        assertNotNull(find(a, "Guide choisi"));
        assertNotNull(find(a.getWindow().getDecorView(), BrandGuide.displayName(chosen), false));
        assertNotNull(find(a.getWindow().getDecorView(), BrandGuide.accessibilityHint(chosen), false));

        // Back to automatic detection.
        click(a, "Autre téléphone ›");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(0);
        // Choosing automatic detection goes back to the detected brand, 0 for this maker, and the
        // header says detected rather than chosen.
        assertEquals(0, a.brand);
        assertNotNull(find(a, "Téléphone détecté"));
    }

    @Test
    public void liveTestPassesWhenTheServiceTapReachesTheZone() {
        // The service is connected before the screen is built, so the screen opens straight on the
        // final test.
        TapService service = connectService();
        ActivityController<SetupActivity> screen = Robolectric.buildActivity(SetupActivity.class).setup();
        SetupActivity a = screen.get();
        assertNotNull(find(a, "Test final"));

        click(a, "Lancer le test");
        assertTrue(a.testRunning);
        // 600 ms of main looper time is enough for the test to dispatch its tap, which it does
        // after a delay.
        idle(600);
        List<ShadowAccessibilityService.GestureDispatch> sent = shadowOf(service).getGesturesDispatched();
        assertEquals(1, sent.size());
        GestureDescription.StrokeDescription stroke = sent.get(0).description().getStroke(0);
        RectF at = new RectF();
        // The tap is a single-point path, so its bounds collapse to that point and left and top
        // give its screen coordinates.
        stroke.getPath().computeBounds(at, true);
        int[] zone = new int[2];
        a.testZone.getLocationOnScreen(zone);
        // The tap aims at the centre of the test zone in screen coordinates, within half a pixel.
        assertEquals(zone[0] + a.testZone.getWidth() / 2f, at.left, 0.5f);
        assertEquals(zone[1] + a.testZone.getHeight() / 2f, at.top, 0.5f);

        // The host reports the gesture done, then delivers it as a touch at that point of the screen.
        sent.get(0).callback().onCompleted(sent.get(0).description());
        int[] window = new int[2];
        // dispatchTouchEvent takes window coordinates, so the window's screen origin is
        // subtracted: a tap at screen y 900 in a window starting at y 100 arrives at y 800.
        a.getWindow().getDecorView().getLocationOnScreen(window);
        long now = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.left - window[0], at.top - window[1], 0));
        // Idles long enough for the screen to record the touch and update the checklist.
        idle(3000);

        assertTrue(a.testPassed);
        // checkViews[3] is the fourth checklist row, the live test.
        assertEquals("✅", a.checkViews[3].getText().toString());
        assertEquals(t("Refaire le test"), a.runTestButton.getText().toString());
        // Leaving and coming back keeps the passed result on the rebuilt checklist.
        screen.pause().resume();
        assertEquals("✅", a.checkViews[3].getText().toString());
        assertEquals(t("Refaire le test"), a.runTestButton.getText().toString());
        // The next button finishes the wizard once the test has passed, recording setup_done.
        a.nextButton.performClick();
        assertTrue(prefs("setup_done"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void liveTestFailsWithoutServiceOrWhenTheTapIsLost() {
        // The service is switched on in settings but never connected, so TapService.instance stays
        // null.
        serviceSwitchedOn();
        SetupActivity a = start();
        click(a, "Lancer le test");
        // With no connected service the test fails at once, without idling, and shows its message.
        assertTrue(a.testFailed);
        assertEquals(t("Le service n'est pas connecté : refais l'étape 1 (désactive puis réactive TAP TAP)."), a.testMessage.getText().toString());
        assertEquals(View.VISIBLE, a.testMessage.getVisibility());

        // Connected, but the tap completes without reaching the zone: the test fails soon after.
        TapService service = connectService();
        // A fresh screen is built so it picks up the now connected service.
        a = start();
        click(a, "Lancer le test");
        idle(600);
        ShadowAccessibilityService.GestureDispatch sent = shadowOf(service).getGesturesDispatched().get(0);
        sent.callback().onCompleted(sent.description());
        // Completion alone does not pass the test; the screen still waits for the touch to arrive.
        assertTrue(a.testRunning);
        // 400 ms later with no touch delivered, the wait has run out and the test is marked
        // failed.
        idle(400);
        assertTrue(a.testFailed);
        assertEquals(t("Le tap n'est pas arrivé. Réessaie ; si ça persiste, redémarre le téléphone."), a.testMessage.getText().toString());
        // A failed test keeps the wizard open; the next button shows a toast instead.
        a.nextButton.performClick();
        assertFalse(a.isFinishing());
        assertEquals(t("Lance d'abord le test"), ShadowToast.getTextOfLatestToast());

        // A cancelled tap fails it at once, and the service is free for the next one.
        click(a, "Lancer le test");
        idle(600);
        // The service keeps every dispatched gesture, so the second connected run's tap is at
        // index 1.
        sent = shadowOf(service).getGesturesDispatched().get(1);
        // Cancelling fails the test with no idling, and the service no longer blocks new
        // dispatches.
        sent.callback().onCancelled(sent.description());
        assertTrue(a.testFailed);
        assertFalse(service.isDispatchBlocked());
    }
}
