// Stand-in for play-services' BasePendingResult; compile-level only.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import unnamed.ApiClient;
import unnamed.ApiResult;

public abstract class BasePendingResult {
    /**
     * Ignores the client, which the library's class keeps.
     */
    public BasePendingResult(ApiClient client) {}
    public abstract ApiResult createFailedResult(Status status);
}
