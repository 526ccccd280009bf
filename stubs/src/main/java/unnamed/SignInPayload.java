// Stand-in for a play-services client internal (sign-in payload); compile-level only.
package unnamed;

public class SignInPayload {
}
