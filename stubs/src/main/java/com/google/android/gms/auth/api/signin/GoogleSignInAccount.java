// Stand-in for play-services' GoogleSignInAccount (library internal ctor); compile-level only.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import java.util.ArrayList;

public class GoogleSignInAccount {
    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expiration, String obfuscatedId, ArrayList scopes, String givenName, String familyName) {}
}
