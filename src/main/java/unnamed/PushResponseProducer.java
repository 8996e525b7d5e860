package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Generates the push notification message with a given phone number and the associated call
 * creation time.
 */
public final class PushResponseProducer extends ProducesMethodBase {

  private final InputProducer executorProvider;
  private final InputProducer gatewayProvider;
  private final InputProducer phoneNumberProvider;
  private final InputProducer creationTimeProvider;

  public PushResponseProducer(
      Provider2 featureProvider,
      Provider2 backgroundExecutor,
      InputProducer executorProvider,
      InputProducer gatewayProvider,
      InputProducer phoneNumberProvider,
      InputProducer creationTimeProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(PushResponseProducer.class),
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
    // A missing number or creation time gives an empty Optional rather than a failed future. The
    // number is checked first.
    if (!optNumber.isPresent()) {
      LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushResponse", 376, "VerificationProducerModule.java");
      logApi.log("phone number is not available");
      return Futures3.immediateFuture(Optional.empty());
    }
    if (!optCallTime.isPresent()) {
      LogApi logApi = (LogApi) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushResponse", 380, "VerificationProducerModule.java");
      logApi.log("call creation time is not available");
      return Futures3.immediateFuture(Optional.empty());
    }
    // The creation time must be a Long or the cast throws. Optional.of rejects null, so a null
    // cache result fails the returned future instead of giving empty.
    return TransformingFuture.from(
            pushCache
                .getWithinAge(
                    ((ProtoMessage) optNumber.get()).label, (Long) optCallTime.get()))
        .transform(
            Optional::of,
            executorService);
  }
}
