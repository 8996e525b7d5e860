package unnamed;

import java.util.List;
import java.util.Optional;

/** Produces the push notification call lag for a call. */
public final class PushNotificationCallLagProducer extends ProducesMethodBase {

  private final InputProducer executorProvider;
  private final InputProducer gatewayProvider;
  private final InputProducer phoneNumberProvider;
  private final InputProducer creationTimeProvider;

  public PushNotificationCallLagProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer executorProvider,
      InputProducer gatewayProvider,
      InputProducer phoneNumberProvider,
      InputProducer creationTimeProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(PushNotificationCallLagProducer.class),
        featureProvider
    );
    this.executorProvider = ProducerFutures.nonCancellingView(executorProvider);
    this.gatewayProvider = ProducerFutures.nonCancellingView(gatewayProvider);
    this.phoneNumberProvider = ProducerFutures.nonCancellingView(phoneNumberProvider);
    this.creationTimeProvider = ProducerFutures.nonCancellingView(creationTimeProvider);
  }

  @Override
  protected final ResultFuture gatherInputs() {
    // The order of this list sets the indexes read in produce: 0 executor, 1 push cache, 2 phone
    // number, 3 creation time. Change both places together.
    return Futures3.allAsList(
        this.executorProvider.get(),
        this.gatewayProvider.get(),
        this.phoneNumberProvider.get(),
        this.creationTimeProvider.get());
  }

  @Override
  public final ResultFuture produce(Object input) {
    final List combinerInput = (List) input;
    final TaskExecutor executorService = (TaskExecutor) combinerInput.get(0);
    final PushNotificationCache pushCache = (PushNotificationCache) combinerInput.get(1);
    final Optional optNumber = (Optional) combinerInput.get(2);
    final Optional optCallTime = (Optional) combinerInput.get(3);
    // The number is checked before the call time, so when both are missing only the number message
    // is logged. A missing input gives an empty Optional, not a failed future.
    if (!optNumber.isPresent()) {
      LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushNotificationCallLag", 332, "VerificationProducerModule.java");
      logApi.log("phone number is not available");
      return Futures3.immediateFuture(Optional.empty());
    }
    if (!optCallTime.isPresent()) {
      LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushNotificationCallLag", 336, "VerificationProducerModule.java");
      logApi.log("call creation time is not available");
      return Futures3.immediateFuture(Optional.empty());
    }
    // Looks up the cache by the number's label. The transform gets the creation time and runs on
    // the executor from input 0, not on the background executor given to super.
    return TransformingFuture.from(
            pushCache.getByNumber(((ProtoMessage) optNumber.get()).label))
        .transform(
            new CallDurationTransform(optCallTime),
            executorService);
  }
}
