package unnamed;

import android.content.Context;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/**
 * A binding of the app component (SwitchingProvider id 40). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ConfiguredMetricTransmitter {
  public final Context builderContext;
  public final MetricTransmitterConfiguration configuration;
  public final ClearcutMetricSnapshotTransmitter transmitter;

  public ConfiguredMetricTransmitter(
      Context builderContext,
      MetricTransmitterConfiguration configuration,
      ClearcutMetricSnapshotTransmitter transmitter) {
    this.builderContext = builderContext;
    this.configuration = configuration;
    this.transmitter = transmitter;
  }
}
