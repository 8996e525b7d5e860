package unnamed;

/** Logger of the GatewayClient internal producer module. */
public final class GatewayClientInternalProducerModuleLogger {

  /**
   * StartConfigProducer logs its skipped-config cases here.
   */
  public static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/gatewayclient/GatewayClientInternalProducerModule$GatewayClientInternalProducerModulePrivate");
}
