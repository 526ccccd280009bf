// Stand-in for play-services' Status (renamed members); compile-level only.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;
import unnamed.ParcelableResult;
import unnamed.Result2;

public class Status implements Result2 {
    public static final Status f = new Status(0, null, null, null);
    public static final Status j = new Status(16, null, null, null);
    public static final Parcelable.Creator CREATOR = null;
    public int b;
    public PendingIntent d;

    public Status(int code, String message, PendingIntent pendingIntent, ParcelableResult result) {
        this.b = code;
        this.d = pendingIntent;
    }

    @Override
    public Status getStatus() { return this; }
}
