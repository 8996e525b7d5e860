package unnamed;

public final class CallLogBuildStatusProvider {
  public final Provider sharedPreferencesSupplier;
  private final ListeningExecutor executor;


  public CallLogBuildStatusProvider(final Provider sharedPreferencesSupplier, final ListeningExecutor executor) {
    this.sharedPreferencesSupplier = sharedPreferencesSupplier;
    this.executor = executor;
  }

  /**
   * Runs the preference read on the executor rather than the caller's thread. The future yields
   * the boolean flag.
   */
  public final ListenableFuture isCallLogBuilt() {
    return this.executor.submit(new IsCallLogBuiltCallable(this));
  }
}
