// Stand-in for play-services' Status; compile-level only.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;
import unnamed.ApiResult;
import unnamed.ParcelableResult;

public class Status implements ApiResult {
    public static final Status RESULT_SUCCESS = new Status(0, null, null, null);
    public static final Status RESULT_CANCELED = new Status(16, null, null, null);
    public static final Parcelable.Creator CREATOR = null;
    public int statusCode;
    public PendingIntent resolution;

    /**
     * Drops the message and result; the library's Status keeps the message.
     */
    public Status(int code, String message, PendingIntent pendingIntent, ParcelableResult result) {
        this.statusCode = code;
        this.resolution = pendingIntent;
    }

    @Override
    public Status getStatus() { return this; }
}
