// Stand-in for play-services' TelemetryLoggingOptions (library internal); compile-level only.
package unnamed;

public class TelemetryOptions {
}
