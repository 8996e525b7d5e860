package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/** A synclet (periodic account job) that runs the orphan cache cleanup. */
public final class OrphanCacheAccountSynclet {
  public final Map settings;
  private final OrphanCacheCleaner cleaner;
  private final Executor executor;

  public OrphanCacheAccountSynclet(Map settings, OrphanCacheCleaner cleaner, Executor executor) {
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
