/*
 * Work factory that cleans the push notification cache. Each run logs twice and calls refresh on
 * the cache. Completion maps to the success result and any Throwable to the failure result, so
 * refresh errors become a failure result rather than a failed future. CleanupWorkerEnqueuer
 * applies this worker's shared constraints when scheduling it.
 */
package unnamed;

import androidx.work.WorkerParameters;

/** Removes expired items from the push notification cache. */
public final class PushNotificationCacheCleanupWorker implements WorkerFactory {

  static final androidx.work.Constraints workerConfig;
  private static final Logger5 logTag;
  private final ListeningExecutorService executor;
  private final PushNotificationCache cache;

  static {
    androidx.work.Constraints.Builder builder = new androidx.work.Constraints.Builder();
    builder.requiredNetworkType = 2;
    workerConfig = builder.build();
    logTag = Logger5.forClassName(
        "com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCacheCleanupWorker");
  }

  public PushNotificationCacheCleanupWorker(
      ListeningExecutorService executor, PushNotificationCache cache) {
    this.executor = executor;
    this.cache = cache;
  }

  @Override
  public final ListenableFuture createWorker(WorkerParameters ctx) {
    LogBuilder workerLog = (LogBuilder) logTag.atInfo();
    workerLog.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCacheCleanupWorker",
        "startWork",
        38,
        "PushNotificationCacheCleanupWorker.java");
    workerLog.log("Cleaning up push notification cache");
    PushNotificationCache cache = this.cache;
    // The second log entry is written under the cache's own tag, not this worker's.
    LogBuilder cacheLog = (LogBuilder) PushNotificationCache.logTag.atInfo();
    cacheLog.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache",
        "cleanup",
        228,
        "PushNotificationCache.java");
    cacheLog.log("Cleaning up expired items");
    // Both mappers run on this worker's executor, not on the cache's.
    return ChainedFuture.from(cache.refresh(""))
        .transform(CleanupSuccessMapper.INSTANCE, executor)
        .catching(Throwable.class, CleanupFailureMapper.INSTANCE, executor);
  }
}
