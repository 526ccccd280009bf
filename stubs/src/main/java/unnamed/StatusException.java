// Stand-in for play-services' ApiException (library internal); compile-level only.
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {
        super(String.valueOf(status.statusCode));
    }
}
