// Stand-in for androidx.activity's accessor to ComponentActivity's super.onBackPressed(); compile-level only.
package androidx.activity;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class ComponentActivityAccessor {
    public static void superOnBackPressed(SignInHubActivity activity) {}
}
