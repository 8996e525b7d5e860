/*
 * Extracts the gateway address for calls that use a gateway. b() joins the useGateway flag and the
 * optional GatewayInfo with Futures.allAsList, and c() reads them back at index 0 and index 1.
 */
package unnamed;

import android.telecom.GatewayInfo;

import java.util.List;
import java.util.Optional;

/** Producer for gateway address. */
public final class GatewayAddressProducer extends AbstractProducer {

  private final tyk useGatewayProducer;
  private final tyk gatewayInfoProducer;

  public GatewayAddressProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk useGatewayProducer,
      tyk gatewayInfoProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            GatewayAddressProducer.class),
        lightweightExecutorService);
    this.useGatewayProducer = Producers.c(useGatewayProducer);
    this.gatewayInfoProducer = Producers.c(gatewayInfoProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(useGatewayProducer.d(), gatewayInfoProducer.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    boolean useGateway = (Boolean) args.get(0);
    Optional<GatewayInfo> gatewayInfo = (Optional<GatewayInfo>) args.get(1);

    ListenableFuture gatewayAddressFuture;
    // When useGateway is false, the gateway info is ignored even if present, and the result is
    // empty.
    if (useGateway) {
      // Requires gatewayInfo to be present when useGateway is true. The scheme-specific part drops
      // the URI scheme, so tel:5551234 yields 5551234, and a null part becomes empty.
      Optional<String> gatewayAddress =
          Optional.ofNullable(gatewayInfo.get().getGatewayAddress().getSchemeSpecificPart());
      gatewayAddressFuture = Futures.immediateFuture(gatewayAddress);
    } else {
      gatewayAddressFuture = Futures.immediateFuture(Optional.empty());
    }
    return gatewayAddressFuture;
  }
}
