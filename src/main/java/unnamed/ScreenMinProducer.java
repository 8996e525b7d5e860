package unnamed;

import java.util.Comparator;

public final class ScreenMinProducer extends DerivedProducer {
  private final FutureSource screensSource;

  public ScreenMinProducer(Provider2 lightweightExecutor, Provider2 backgroundExecutor, FutureSource screens) {
    super(backgroundExecutor, LogTags.forClass(ScreenMinProducer.class), lightweightExecutor);
    this.screensSource = ProviderUtil.wrap(screens);
  }

  @Override
  protected final ResultFuture computeInitialValue() {
    return this.screensSource.get();
  }

  @Override
  public final ResultFuture computeWithArgs(Object keys) {
    ScreenKeySet keySet = (ScreenKeySet) keys;
    // Picks the screen type with the smallest value. An empty key set yields Optional.empty()
    // rather than an error.
    return Futures3.immediate(keySet.stream().min(Comparator.comparingInt(ScreenPriorityFunction.INSTANCE)));
  }
}
