// Stand-in for play-services' identity-credentials GetCredentialRequest; compile-level only.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import java.util.List;

public class GetCredentialRequest {
    public GetCredentialRequest(List options, Bundle data, String origin, ResultReceiver receiver) {}
    /**
     * Writes nothing here, unlike the library's request.
     */
    public void writeToParcel(Parcel out, int flags) {}
}
