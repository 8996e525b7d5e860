package unnamed;

import android.content.Context;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/**
 * A binding of the app component (SwitchingProvider id 40). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class prx {
  public final Context builderContext;
  public final prp configuration;
  public final ClearcutMetricSnapshotTransmitter transmitter;

  public prx(
      Context builderContext,
      prp configuration,
      ClearcutMetricSnapshotTransmitter transmitter) {
    this.builderContext = builderContext;
    this.configuration = configuration;
    this.transmitter = transmitter;
  }
}
