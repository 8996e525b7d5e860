package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/** A synclet (periodic account job) that runs the orphan cache cleanup. */
public final class qvv {
  public final Map settings;
  private final qvl cleaner;
  private final Executor executor;

  public qvv(Map settings, qvl cleaner, Executor executor) {
    this.settings = settings;
    this.cleaner = cleaner;
    this.executor = executor;
  }

  /** Runs the job once. */
  public ListenableFuture a() {
    return Futures.transformAsync(
        ImmediateFuture.NULL, unused -> cleaner.a(), executor);
  }
}
