// Stand-in for play-services' RootTelemetryConfiguration; compile-level only.
package unnamed;

public class RootTelemetryConfiguration {
    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int batchPeriodMillis, int maxMethodInvocationsInBatch) {}
}
