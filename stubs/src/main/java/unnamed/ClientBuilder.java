// Stand-in for a play-services client internal (api client builder); compile-level only.
package unnamed;

public class ClientBuilder {
    public ClientBuilder(int kind) {}
}
