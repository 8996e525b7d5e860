/*
 * Produces a Long-valued future from EmergencyCallbackDeps. In direct boot it answers 0 at once;
 * otherwise it maps the future from deps.executor.b() through EmergencyCallTimeExtractor.
 */
package unnamed;

/**
 * Returns 0 when the preferences check passes; otherwise transforms the stored data with
 * {@link EmergencyCallTimeExtractor}.
 */
public final class CallDurationProducer extends AbstractProducer {

  private final tyk inputProvider;

  public CallDurationProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(CallDurationProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    EmergencyCallbackDeps deps = (EmergencyCallbackDeps) input;
    if (deps.preferences.isDirectBoot()) {
      return Futures.immediateFuture(0L);
    }
    // DirectExecutor runs the extractor on whichever thread completes the source future, so the
    // extractor must stay cheap.
    return FutureTransforms.transform(deps.executor.b(), EmergencyCallTimeExtractor.INSTANCE, DirectExecutor.INSTANCE);
  }
}
