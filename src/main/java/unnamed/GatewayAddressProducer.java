package unnamed;

import android.telecom.GatewayInfo;

import java.util.List;
import java.util.Optional;

/** Producer for gateway address. */
public final class GatewayAddressProducer extends tyu {

  private final tyk useGatewayProducer;
  private final tyk gatewayInfoProducer;

  public GatewayAddressProducer(
      uzm lightweightExecutorService,
      uzm monitorProvider,
      tyk useGatewayProducer,
      tyk gatewayInfoProducer) {
    super(
        monitorProvider,
        tzj.a(
            GatewayAddressProducer.class),
        lightweightExecutorService);
    this.useGatewayProducer = tzc.c(useGatewayProducer);
    this.gatewayInfoProducer = tzc.c(gatewayInfoProducer);
  }

  @Override
  protected final sss b() {
    return ssn.k(useGatewayProducer.d(), gatewayInfoProducer.d());
  }

  @Override
  public final sss c(Object input) {
    List<?> args = (List<?>) input;
    boolean useGateway = (Boolean) args.get(0);
    Optional<GatewayInfo> gatewayInfo = (Optional<GatewayInfo>) args.get(1);

    sss gatewayAddressFuture;
    // When useGateway is true, gatewayInfo must be present and carry an address.
    if (useGateway) {
      // Keeps only the scheme-specific part of the URI, so "tel:5551234" gives "5551234".
      Optional<String> gatewayAddress =
          Optional.ofNullable(gatewayInfo.get().getGatewayAddress().getSchemeSpecificPart());
      gatewayAddressFuture = ssn.c(gatewayAddress);
    } else {
      // When no gateway is used, the result is always empty.
      gatewayAddressFuture = ssn.c(Optional.empty());
    }
    return gatewayAddressFuture;
  }
}
