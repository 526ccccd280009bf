// Stand-in for an R8-renamed androidx.activity helper; compile-level only.
package androidx.activity;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class a {
    public static void b(SignInHubActivity activity) {}
}
