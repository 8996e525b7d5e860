package unnamed;

public final class ScreenEligibilityProducer extends DerivedProducer {
  private final FutureSource eligibilitySource;

  public ScreenEligibilityProducer(Provider2 lightweightExecutor, Provider2 backgroundExecutor,
      FutureSource eligibility) {
    super(backgroundExecutor, LogTags.forClass(ScreenEligibilityProducer.class), lightweightExecutor);
    this.eligibilitySource = ProviderUtil.wrap(eligibility);
  }

  @Override
  protected final ResultFuture computeInitialValue() {
    return this.eligibilitySource.get();
  }

  @Override
  public final ResultFuture computeWithArgs(Object handleProvider) {
    // Forwards the provider's isSupported answer unchanged, wrapped in an already-completed
    // future.
    return Futures3.immediate(((AccountHandleProvider) handleProvider).isSupported());
  }
}
