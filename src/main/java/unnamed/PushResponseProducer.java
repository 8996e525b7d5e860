/*
 * Inputs arrive from b() as executor, push cache, optional number and optional creation time, and
 * c() reads them by those indices. When both are present, the cache is queried through
 * getWithinAge with the number label and the creation time. Missing inputs are logged and give an
 * empty Optional without touching the cache.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Generates the push notification message with a given phone number and the associated call
 * creation time.
 */
public final class PushResponseProducer extends AbstractProducer {

  private final tyk executorProvider;
  private final tyk gatewayProvider;
  private final tyk phoneNumberProvider;
  private final tyk creationTimeProvider;

  public PushResponseProducer(
      BindingProvider featureProvider,
      BindingProvider backgroundExecutor,
      tyk executorProvider,
      tyk gatewayProvider,
      tyk phoneNumberProvider,
      tyk creationTimeProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(PushResponseProducer.class),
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
    // This executor, not the superclass's background executor, runs the final Optional.of
    // transform.
    final ListeningExecutorService executorService = (ListeningExecutorService) combinerInput.get(0);
    final PushNotificationCache pushCache = (PushNotificationCache) combinerInput.get(1);
    final Optional optNumber = (Optional) combinerInput.get(2);
    final Optional optCallTime = (Optional) combinerInput.get(3);
    // Number before time: with both absent only the number message is logged, and the cache is
    // never queried.
    if (!optNumber.isPresent()) {
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushResponse", 376, "VerificationProducerModule.java");
      logApi.log("phone number is not available");
      return Futures.immediateFuture(Optional.empty());
    }
    if (!optCallTime.isPresent()) {
      LogBuilder logApi = (LogBuilder) VerificationProducerModule.logger.atInfo();
      logApi.withLogSite(
          "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
          "producePushResponse", 380, "VerificationProducerModule.java");
      logApi.log("call creation time is not available");
      return Futures.immediateFuture(Optional.empty());
    }
    // The creation time is cast to Long, so the Optional must hold one; the cache result is
    // wrapped with Optional.of, which rejects null, so a null result would fail the returned
    // future.
    return ChainedFuture.from(
            pushCache
                .getWithinAge(
                    ((ProtoMessage) optNumber.get()).label, (Long) optCallTime.get()))
        .transform(
            Optional::of,
            executorService);
  }
}
