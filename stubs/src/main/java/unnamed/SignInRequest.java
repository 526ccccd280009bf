// Stand-in for a play-services client internal (sign-in request); compile-level only.
package unnamed;

public class SignInRequest {
    public String clientId;
}
