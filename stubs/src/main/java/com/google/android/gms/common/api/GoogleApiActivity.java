// Stand-in for play-services' GoogleApiActivity (renamed members); compile-level only.
package com.google.android.gms.common.api;

public class GoogleApiActivity {
    public static int c;
}
