// Stand-in for play-services' Result interface; compile-level only.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ApiResult {
    Status getStatus();
}
