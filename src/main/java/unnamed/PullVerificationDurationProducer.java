/*
 * Returns the already-finished pending pull response for this call, looked up by call creation
 * time, or an empty optional. b() combines the creation time and the cache through
 * Futures.allAsList, and c() reads them in that order.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

/** Returns the pull verification duration.  */
public final class PullVerificationDurationProducer extends AbstractProducer {
  final private tyk callCreationTimeProvider;
  final private tyk pullCacheProvider;

  public PullVerificationDurationProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk callCreationTimeProvider,
      tyk pullCacheProvider) {
    super(executor, LogTags.forClass(PullVerificationDurationProducer.class), uiFactory);
    this.callCreationTimeProvider = Producers.c(callCreationTimeProvider);
    this.pullCacheProvider = Producers.c(pullCacheProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callCreationTimeProvider.d(), pullCacheProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    Optional callCreationTime = (Optional) ((List) input).get(0);
    CachedGatewayResponseLookup pullCache = (CachedGatewayResponseLookup) ((List) input).get(1);

    ListenableFuture pullDuration;
    // Zero counts as missing here too, as in PullResponseProducer, so no lookup is made with a
    // zero key.
    if (!callCreationTime.isPresent() || ((Long) callCreationTime.get()) == 0) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "producePullVerificationDuration",
              362,
              "VerificationProducerModule.java")
          .q("call creation time is not available");
      pullDuration = Futures.immediateFuture(Optional.empty());
      return pullDuration;
    }
    // pendingResponses is read directly with the Long creation time; a call with no entry gets
    // null and falls through to the empty result below.
    pullDuration = (ListenableFuture) pullCache.pendingResponses.get((Long) callCreationTime.get());
    // Only a finished pending response is used.
    if (pullDuration == null || !pullDuration.isDone()) {
      // An unfinished future is replaced with an empty one, so this producer never waits on a
      // pending response.
      pullDuration = Futures.immediateFuture(Optional.empty());
    }
    return pullDuration;
  }
}
