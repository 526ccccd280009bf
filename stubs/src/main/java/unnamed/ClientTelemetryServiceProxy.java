// Stand-in for a play-services client internal (telemetry service proxy); compile-level only.
package unnamed;

public class ClientTelemetryServiceProxy extends BinderProxyBase {
}
