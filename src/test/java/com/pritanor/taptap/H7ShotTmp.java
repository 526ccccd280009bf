package com.pritanor.taptap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1300dp-fr")
public class H7ShotTmp {
    void shot(String name) throws Exception {
        SetupActivity a = Robolectric.buildActivity(SetupActivity.class).setup().get();
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/h7-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void shots() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        shot("restrict");
        RuntimeEnvironment.getApplication().getSharedPreferences("autotap", 0).edit().putBoolean("unlock_done", true).commit();
        shot("a11y");
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_accessibility_services", "com.pritanor.taptap/com.pritanor.taptap.TapService");
        shot("battery");
        RuntimeEnvironment.getApplication().getSharedPreferences("autotap", 0).edit().putBoolean("battery_step_done", true).commit();
        shot("test");
    }
}
