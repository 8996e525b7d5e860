/*
 * Builds the ClientConfig that starts the gateway client from three upstream producers: call
 * direction, phone number and call creation time. b() gathers the three values and c() validates
 * them. c() returns Optional.empty() below Android O or when the number or creation time is
 * missing, or when the number is empty. Otherwise it returns a config with the number as clientId,
 * a mode taken from the direction, and the creation time as deadlineMillis.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Optional;

/** Produces the {@code ClientConfig} to be used by the GatewayClient. */
public final class StartConfigProducer extends AbstractProducer {
  private final tyk directionProducer;
  private final tyk numberProducer;
  private final tyk callCreationTimeProducer;

  public StartConfigProducer(
      BindingProvider lightweightExecutor,
      BindingProvider backgroundExecutor,
      tyk directionProducer,
      tyk numberProducer,
      tyk callCreationTimeProducer) {
    super(backgroundExecutor, LogTags.forClass(StartConfigProducer.class), lightweightExecutor);
    this.directionProducer = Producers.c(directionProducer);
    this.numberProducer = Producers.c(numberProducer);
    this.callCreationTimeProducer = Producers.c(callCreationTimeProducer);
  }

  @Override
  protected final ListenableFuture b() {
    // The order here fixes the list indexes that c() reads: 0 is the direction, 1 the number and 2
    // the creation time.
    return Futures.allAsList(
        directionProducer.d(), numberProducer.d(), callCreationTimeProducer.d());
  }

  @Override
  public final ListenableFuture c(Object obj) {
    List list = (List) obj;
    CallDirection direction = (CallDirection) list.get(0);
    Optional<String> number = (Optional) list.get(1);
    Optional<Long> callCreationTime = (Optional) list.get(2);

    // Below Android O no config is produced, so no gateway client starts.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return Futures.immediateFuture(Optional.empty());
    }

    if (!number.isPresent()) {
      GatewayClientInternalProducerModuleLogger.logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/gatewayclient/GatewayClientInternalProducerModule",
              "produceStartConfig",
              33,
              "GatewayClientInternalProducerModule.java")
          .log("number missing");
      return Futures.immediateFuture(Optional.empty());
    }

    String numberString = (String) number.get();
    // An empty number string is treated the same as a missing number.
    if (numberString.isEmpty()) {
      GatewayClientInternalProducerModuleLogger.logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/gatewayclient/GatewayClientInternalProducerModule",
              "produceStartConfig",
              38,
              "GatewayClientInternalProducerModule.java")
          .log("number empty");
      return Futures.immediateFuture(Optional.empty());
    }

    if (!callCreationTime.isPresent()) {
      GatewayClientInternalProducerModuleLogger.logger
          .atInfo()
          .withInjectedLogSite(
              "com/android/dialer/gatewayclient/GatewayClientInternalProducerModule",
              "produceStartConfig",
              43,
              "GatewayClientInternalProducerModule.java")
          .log("callCreationTime missing");
      return Futures.immediateFuture(Optional.empty());
    }

    // Each write below first checks copyOnWrite. makeCopy runs at most once, and the flag is then
    // cleared, so later writes reuse the copy.
    MessageBuilder built = ClientConfig.DEFAULT_INSTANCE.newBuilder();
    if (built.copyOnWrite) {
      built.makeCopy();
      built.copyOnWrite = false;
    }
    ClientConfig clientConfig = (ClientConfig) built.instance;
    numberString.getClass();
    clientConfig.bitField |= 2;
    clientConfig.clientId = numberString;
    int ordinal = direction.ordinal();
    // Example: ordinal 0 gives directionId 2 and mode 1, ordinal 1 gives directionId 3 and mode 2,
    // and any other ordinal gives directionId 1 and mode 0.
    int directionId = ordinal == 0 ? 2 : ordinal == 1 ? 3 : 1;
    if (built.copyOnWrite) {
      built.makeCopy();
      built.copyOnWrite = false;
    }
    ClientConfig clientConfig2 = (ClientConfig) built.instance;
    clientConfig2.mode = directionId - 1;
    clientConfig2.bitField |= 4;
    long longValue = ((Long) callCreationTime.get()).longValue();
    if (built.copyOnWrite) {
      built.makeCopy();
      built.copyOnWrite = false;
    }
    ClientConfig clientConfig3 = (ClientConfig) built.instance;
    clientConfig3.bitField |= 1;
    // deadlineMillis carries the call creation time, which GatewayClient uses as the key of the
    // call's client.
    clientConfig3.deadlineMillis = longValue;
    return Futures.immediateFuture(Optional.of((ClientConfig) built.build()));
  }
}
