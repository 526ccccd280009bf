// Stand-in for play-services' SignInHubActivity (type only); compile-level only.
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity {
}
