/*
 * Fetches the cached pull gateway response for this call and maps it to an optional caller status
 * request. b() gathers four dependency futures through Futures.allAsList, and c() unpacks them in
 * the same order. c() returns an empty optional early when the call creation time is missing or
 * zero, or when the feature is off; otherwise it looks up the cache by creation time and maps the
 * result with VerificationResponseMapper on the executor taken from the input.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Returns a future for the pull request gateway response. If one is not
 * available, return an empty optional.
 */
public final class PullResponseProducer extends AbstractProducer {
  final private tyk isVerifiedCallEnabledProvider;
  final private tyk executorProvider;
  final private tyk callCreationTimeProvider;
  final private tyk pullCacheProvider;

  public PullResponseProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk isVerifiedCallEnabledProvider,
      tyk executorProvider,
      tyk callCreationTimeProvider,
      tyk pullCacheProvider) {
    super(executor, LogTags.forClass(PullResponseProducer.class), uiFactory);
    this.isVerifiedCallEnabledProvider = Producers.c(isVerifiedCallEnabledProvider);
    this.executorProvider = Producers.c(executorProvider);
    this.callCreationTimeProvider = Producers.c(callCreationTimeProvider);
    this.pullCacheProvider = Producers.c(pullCacheProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(isVerifiedCallEnabledProvider.d(), executorProvider.d(),
                              callCreationTimeProvider.d(), pullCacheProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    boolean isVerifiedCallEnabled = (Boolean) ((List) input).get(0);
    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) ((List) input).get(1);
    Optional callCreationTime = (Optional) ((List) input).get(2);
    final CachedGatewayResponseLookup pullCache =
        (CachedGatewayResponseLookup) ((List) input).get(3);

    ListenableFuture gatewayResponse;
    // A creation time of 0 is handled like an absent one; this check runs before the feature
    // check, so when both fail only this message is logged.
    if (!callCreationTime.isPresent() || ((Long) callCreationTime.get()) == 0) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "producePullResponse",
              405,
              "VerificationProducerModule.java")
          .q("call creation time is not available");
      gatewayResponse = Futures.immediateFuture(Optional.empty());
      return gatewayResponse;
    }
    if (!isVerifiedCallEnabled) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "producePullResponse",
              409,
              "VerificationProducerModule.java")
          .q("verified call not supported");
      gatewayResponse = Futures.immediateFuture(Optional.empty());
      return gatewayResponse;
    }
    // The first guard has already rejected empty and zero, so the creation time passed to the
    // cache here is a nonzero Long.
    gatewayResponse = pullCache.getGatewayResponse((Long) callCreationTime.get());
    // The mapping runs on the executor read from index 1 of the input, not the one given to the
    // constructor; an empty response stays empty, and a present one becomes its status request or
    // the default instance.
    return FutureTransforms.transform(
        gatewayResponse, VerificationResponseMapper.INSTANCE, executor);
  }
}
