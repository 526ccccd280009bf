// Stand-in for a play-services client internal (client settings); compile-level only.
package unnamed;

public class ClientConfig {
}
