// Stand-in for androidx.credentials' CredentialManagerCallback (type only); compile-level only.
package androidx.credentials;

public interface CredentialManagerCallback {
}
