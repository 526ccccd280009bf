// Stand-in for play-services' GoogleSignInOptions (renamed members); compile-level only.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import java.util.ArrayList;
import java.util.Map;
import org.json.JSONException;

public class GoogleSignInOptions {
    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idToken, boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain, Map extensions, String logSessionId) {}
    public static Map c(ArrayList extensions) { return null; }
    public static GoogleSignInOptions b(String json) throws JSONException { return null; }
}
