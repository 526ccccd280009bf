/*
 * Pending result tied to an ApiClient whose failed result is the Status itself, so a failure
 * reports its status directly.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(final ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final ApiResult createFailedResult(final Status status) {
        return status;
    }
}
