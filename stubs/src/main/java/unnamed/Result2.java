// Stand-in for a play-services client internal (Result); compile-level only.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface Result2 {
    Status getStatus();
}
