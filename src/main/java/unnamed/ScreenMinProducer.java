/*
 * Async producer that picks, from a set of available screen types, the one with the lowest
 * priority value.
 */
package unnamed;

import java.util.Comparator;

public final class ScreenMinProducer extends AbstractProducer {
  private final tyk screensSource;

  public ScreenMinProducer(BindingProvider lightweightExecutor, BindingProvider backgroundExecutor, tyk screens) {
    super(backgroundExecutor, LogTags.forClass(ScreenMinProducer.class), lightweightExecutor);
    this.screensSource = Producers.c(screens);
  }

  @Override
  protected final ListenableFuture b() {
    return this.screensSource.d();
  }

  @Override
  public final ListenableFuture c(Object keys) {
    ImmutableSet keySet = (ImmutableSet) keys;
    // On a tie the first element the stream meets wins; an empty set gives an empty Optional.
    return Futures.immediateFuture(keySet.stream().min(Comparator.comparingInt(ScreenPriorityFunction.INSTANCE)));
  }
}
