// Stand-in for play-services' BasePendingResult (renamed members); compile-level only.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import unnamed.ApiClient;
import unnamed.Result2;

public abstract class BasePendingResult {
    public BasePendingResult(ApiClient client) {}
    public abstract Result2 c0(Status status);
}
