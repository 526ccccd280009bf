// Stand-in for play-services' LifecycleCallback (renamed members); compile-level only.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleCallback {
    public Object b;
    public Activity a() { return null; }
    public void c(Bundle state) {}
    public void d() {}
    public void f() {}
    public void g() {}
}
