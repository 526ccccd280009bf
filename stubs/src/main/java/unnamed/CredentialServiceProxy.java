// Stand-in for a play-services client internal (identity-credential service proxy); compile-level only.
package unnamed;

public class CredentialServiceProxy extends BinderProxyBase {
}
