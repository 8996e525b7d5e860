package unnamed;

import java.util.concurrent.Callable;

/**
 * Merges the call announcer's configuration once every store has answered: onto the default, the
 * primary store's message, then the one fetched afresh from it, then the secondary store's, so a
 * later source overrides the fields that it sets.
 */
final class CallAnnouncerCallable implements Callable {
  private final CallAnnouncerConfigSource configSource;
  private final ListenableFuture primaryFuture;
  private final MessageBuilder builder;
  private final ListenableFuture primaryFetchFuture;
  private final ListenableFuture secondaryFuture;

  public CallAnnouncerCallable(
      CallAnnouncerConfigSource configSource,
      ListenableFuture primaryFuture,
      MessageBuilder builder,
      ListenableFuture primaryFetchFuture,
      ListenableFuture secondaryFuture) {
    this.configSource = configSource;
    this.primaryFuture = primaryFuture;
    this.builder = builder;
    this.primaryFetchFuture = primaryFetchFuture;
    this.secondaryFuture = secondaryFuture;
  }

  @Override
  public final Object call() throws Exception {
    mergeIfPresent(Futures.getDone(primaryFuture));
    mergeIfPresent(Futures.getDone(primaryFetchFuture));
    mergeIfPresent(Futures.getDone(secondaryFuture));
    return builder.build();
  }

  private void mergeIfPresent(Object message) {
    if (message instanceof Codec) {
      builder.mergeFrom((Codec) message);
    }
  }
}
