package com.pritanor.taptap;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.AndroidKeyStoreStandIn;
import standin.LicenseServerStandIn;

/**
 * Starts the app (not a test; see the README's "Start"): the keystore and licence-server
 * stand-ins, then TapApp and MainActivity under Robolectric. Prints the texts on screen and draws
 * the screen to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1500dp-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        System.out.println("Licence server stand-in: " + LicenseServerStandIn.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The promos arrive from a worker thread, then re-render the screen on the main looper.
        long until = System.currentTimeMillis() + 10000;
        while (activity.getSharedPreferences("taptap_promos", 0).getLong("fetched_at", 0) == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- drawn to target/main.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The shadowed title holds three copies of its text: print the last (the one on top).
            int from = view instanceof android.widget.FrameLayout && group.getChildCount() == 3
                    && group.getChildAt(0) instanceof TextView ? 2 : 0;
            for (int i = from; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
