/*
 * Async producer that waits for an account handle provider and resolves to whether it reports
 * support.
 */
package unnamed;

public final class ScreenEligibilityProducer extends AbstractProducer {
  private final tyk eligibilitySource;

  public ScreenEligibilityProducer(BindingProvider lightweightExecutor, BindingProvider backgroundExecutor,
      tyk eligibility) {
    super(backgroundExecutor, LogTags.forClass(ScreenEligibilityProducer.class), lightweightExecutor);
    this.eligibilitySource = Producers.c(eligibility);
  }

  @Override
  protected final ListenableFuture b() {
    return this.eligibilitySource.d();
  }

  @Override
  public final ListenableFuture c(Object handleProvider) {
    // Computed inline, so the returned future is already complete.
    return Futures.immediateFuture(((AccountHandleProvider) handleProvider).isSupported());
  }
}
