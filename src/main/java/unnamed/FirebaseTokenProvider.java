package unnamed;

/** Generates Firebase tokens. */
public final class FirebaseTokenProvider {
  private final MetricsBridge instanceIdSource;
  private final ListeningExecutorService executor;

  public FirebaseTokenProvider(
      MetricsBridge instanceIdSource,
      ListeningExecutorService executor) {
    this.instanceIdSource = instanceIdSource;
    this.executor = executor;
  }

  /**
   * Returns a token for the given firebase sender id or fails if it cannot be fetched.
   */
  public final ListenableFuture getToken(String firebaseSenderId) {
    return ChainedFuture.from(instanceIdSource.initialize())
            .transformAsync(new FirebaseTokenFetcher(firebaseSenderId),
                executor);
  }
}
