// Stand-in for play-services' GoogleSignInOptions; compile-level only.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONException;

public class GoogleSignInOptions {
    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idToken, boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain, Map extensions, String logSessionId) {}
    public static Map toExtensionMap(ArrayList extensions) { return null; }
    /**
     * Always null here; the library parses the JSON into options.
     */
    public static GoogleSignInOptions fromJsonString(String json) throws JSONException { return null; }
}
