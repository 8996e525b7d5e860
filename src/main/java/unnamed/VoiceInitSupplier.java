/*
 * Lazy initialization body handed to instanceLogger.initialize. It starts the delegate's own
 * setup, then runs InitContinuation on the same executor once that setup completes, and returns
 * the chained future.
 */
package unnamed;

import static unnamed.Preconditions.checkNotNull;

import java.util.concurrent.ExecutorService;

final class VoiceInitSupplier implements Lazy {
  private final PersistentVoiceFileManagerWrapper manager;
  private final ExecutorService executor;
  private final TtsConfig options;

  public VoiceInitSupplier(
      PersistentVoiceFileManagerWrapper manager,
      ExecutorService executor,
      TtsConfig options) {
    this.manager = manager;
    this.executor = executor;
    this.options = options;
  }

  @Override
  public final Object get() {
    PersistentVoiceFileManagerWrapper manager = this.manager;
    ExecutorService executor = this.executor;
    TtsConfig options = this.options;

    // A null executor or options fails here, before the delegate is touched.
    checkNotNull(executor);
    checkNotNull(options);

    return FutureChains.transformAsync(
        FutureAdapters.adapt(manager.delegate.synthesizeMessages(executor, options)),
        new InitContinuation(manager, executor, options),
        executor);
  }
}
