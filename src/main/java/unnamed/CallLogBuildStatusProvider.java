/*
 * Reports asynchronously whether the call log has been built, by running IsCallLogBuiltCallable on
 * the executor, which reads a flag from the supplied preferences.
 */
package unnamed;

public final class CallLogBuildStatusProvider {
  public final BindingProvider sharedPreferencesSupplier;
  private final ListeningExecutorService executor;


  public CallLogBuildStatusProvider(final BindingProvider sharedPreferencesSupplier, final ListeningExecutorService executor) {
    this.sharedPreferencesSupplier = sharedPreferencesSupplier;
    this.executor = executor;
  }

  /**
   * The returned future completes with a Boolean, false when the flag was never written.
   */
  public final ListenableFuture isCallLogBuilt() {
    return this.executor.submit(new IsCallLogBuiltCallable(this));
  }
}
