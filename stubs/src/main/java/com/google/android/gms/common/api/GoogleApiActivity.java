// Stand-in for play-services' GoogleApiActivity; compile-level only.
package com.google.android.gms.common.api;

public class GoogleApiActivity {
}
