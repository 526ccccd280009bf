// Stand-in for a play-services client internal (service interface); compile-level only.
package unnamed;

public interface CredentialBinderCast {
}
