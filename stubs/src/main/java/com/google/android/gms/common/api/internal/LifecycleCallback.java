// Stand-in for play-services' LifecycleCallback; compile-level only.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleCallback {
    public Object mLifecycleFragment;
    /**
     * Always null here; the library returns its fragment's activity.
     */
    public Activity getActivity() { return null; }
    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onStart() {}
    public void onStop() {}
}
