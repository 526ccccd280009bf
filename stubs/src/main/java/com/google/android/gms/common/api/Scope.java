// Stand-in for play-services' Scope; compile-level only.
package com.google.android.gms.common.api;

import android.os.Parcelable;

public class Scope {
    public static final Parcelable.Creator CREATOR = null;
}
