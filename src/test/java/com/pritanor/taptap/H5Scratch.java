package com.pritanor.taptap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.*;
@RunWith(RobolectricTestRunner.class)
public class H5Scratch {
  @Test public void t() throws Exception {
    standin.AndroidKeyStoreStandIn.install(); standin.LicenseServerStandIn.start();
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    for (int i = 0; i < 3; i++) {
    long t0 = System.nanoTime(); LicenseManager.readLicenseStatus(a);
    long t1 = System.nanoTime(); new FreeTapQuota(LicenseManager.getPrefs(a), LicenseManager.newLicenseStore(a), 6, false).remainingToday();
    long t2 = System.nanoTime(); SetupActivity.isReady(a);
    long t3 = System.nanoTime(); a.refreshUi();
    long t4 = System.nanoTime();
    System.out.println("H5T status " + (t1-t0)/1e6 + " quota " + (t2-t1)/1e6 + " ready " + (t3-t2)/1e6 + " refresh " + (t4-t3)/1e6);
    }
  }
}
