/*
 * Measures the lag between a cached push notification and the call that followed it. b() gathers
 * the executor, push cache, optional number and optional creation time in that order, and c()
 * reads them back by index. A missing number or creation time is logged and ends in an empty
 * Optional; otherwise the push cache is queried by number and CallDurationTransform, holding the
 * creation time, runs on the supplied executor.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Produces the push notification call lag for a call. */
public final class PushNotificationCallLagProducer extends AbstractProducer {

  private final tyk executorProvider;
  private final tyk gatewayProvider;
  private final tyk phoneNumberProvider;
  private final tyk creationTimeProvider;

  public PushNotificationCallLagProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk executorProvider,
      tyk gatewayProvider,
      tyk phoneNumberProvider,
      tyk creationTimeProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(PushNotificationCallLagProducer.class),
        featureProvider
    );
    this.executorProvider = Producers.c(executorProvider);
    this.gatewayProvider = Producers.c(gatewayProvider);
    this.phoneNumberProvider = Producers.c(phoneNumberProvider);
    this.creationTimeProvider = Producers.c(creationTimeProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(
        this.executorProvider.d(),
        this.gatewayProvider.d(),
        this.phoneNumberProvider.d(),
        this.creationTimeProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    final List combinerInput = (List) input;
    // Index 0 is the executor the final transform runs on, not the background executor given to
    // the superclass.
    final ListeningExecutorService executorService = (ListeningExecutorService) combinerInput.get(0);
    final PushNotificationCache pushCache = (PushNotificationCache) combinerInput.get(1);
    final Optional optNumber = (Optional) combinerInput.get(2);
    final Optional optCallTime = (Optional) combinerInput.get(3);
    // The number is checked first, so when both inputs are missing only the number message is
    // logged.
    if (!optNumber.isPresent()) {
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushNotificationCallLag", 332, "VerificationProducerModule.java");
      logApi.log("phone number is not available");
      return Futures.immediateFuture(Optional.empty());
    }
    // Reached only with a number present; a missing time still yields empty rather than a partial
    // result.
    if (!optCallTime.isPresent()) {
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushNotificationCallLag", 336, "VerificationProducerModule.java");
      logApi.log("call creation time is not available");
      return Futures.immediateFuture(Optional.empty());
    }
    // The whole Optional, not its value, goes to CallDurationTransform, and getByNumber takes only
    // the number, unlike getWithinAge in PushResponseProducer, which also takes the call time.
    return ChainedFuture.from(
            pushCache.getByNumber(((ProtoMessage) optNumber.get()).label))
        .transform(
            new CallDurationTransform(optCallTime),
            executorService);
  }
}
