package unnamed;

import android.content.Context;

/**
 * What the main activity needs for call blocking: the blocked numbers and spam stores, the
 * migration to the system's list and the blocking settings.
 */
public final class CallBlockingHelper {
  public final Context context;
  public final BlockingStore blockingStore;
  public final BlockingMigrator blockingMigrator;
  public final SpamStore spamStore;
  public final SpamConfig spamConfig;
  public final BlockingConfig blockingConfig;
  public final ListeningScheduledExecutorService executor;

  public CallBlockingHelper(
      Context context,
      BlockingStore blockingStore,
      BlockingMigrator blockingMigrator,
      SpamStore spamStore,
      SpamConfig spamConfig,
      BlockingConfig blockingConfig,
      ListeningScheduledExecutorService executor) {
    this.context = context;
    this.blockingStore = blockingStore;
    this.blockingMigrator = blockingMigrator;
    this.spamStore = spamStore;
    this.spamConfig = spamConfig;
    this.blockingConfig = blockingConfig;
    this.executor = executor;
  }
}
