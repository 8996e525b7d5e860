/*
 * Decides whether assisted dialing applies, using the call's extras bundle and its optional
 * gateway info. b() gathers both with Futures.allAsList, with the Bundle at index 0 and the
 * Optional<GatewayInfo> at index 1, and c() resolves at once to a Boolean.
 */
package unnamed;

import android.os.Bundle;
import android.telecom.GatewayInfo;

import java.util.List;
import java.util.Optional;

/** Producer for assisted dialing status. */
public final class AssistedDialingProducer extends AbstractProducer {

  private final tyk bundleProducer;
  private final tyk gatewayInfoProducer;

  public AssistedDialingProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk bundleProducer,
      tyk gatewayInfoProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            AssistedDialingProducer.class),
        lightweightExecutorService);
    this.bundleProducer = Producers.c(bundleProducer);
    this.gatewayInfoProducer = Producers.c(gatewayInfoProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(bundleProducer.d(), gatewayInfoProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Bundle extras = (Bundle) args.get(0);
    Optional<GatewayInfo> gatewayInfo = (Optional<GatewayInfo>) args.get(1);

    ListenableFuture assistedDialingFuture;
    // A null extras bundle short-circuits to false without looking at the gateway info.
    if (extras == null) {
      assistedDialingFuture = Futures.immediateFuture(false);
    } else {
      // The extra must be set and a gateway must also be present; a missing extra counts as false.
      // Example: extra true with an empty gateway gives false.
      boolean assistedDialingStatus =
          extras.getBoolean("android.telecom.extra.USE_ASSISTED_DIALING", false)
              && gatewayInfo.isPresent();
      assistedDialingFuture = Futures.immediateFuture(assistedDialingStatus);
    }
    return assistedDialingFuture;
  }
}
