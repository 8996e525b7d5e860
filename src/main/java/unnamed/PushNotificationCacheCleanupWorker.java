package unnamed;

import androidx.work.WorkerParameters;

/** Removes expired items from the push notification cache. */
public final class PushNotificationCacheCleanupWorker implements WorkerFactory {

  static final WorkConstraints workerConfig;
  private static final Logger5 logTag;
  private final ListeningExecutor2 executor;
  private final PushNotificationCache cache;

  static {
    WorkConstraintsBuilder builder = new WorkConstraintsBuilder();
    builder.requiredType = 2;
    workerConfig = builder.build();
    logTag = Logger5.getLogger(
        "com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCacheCleanupWorker");
  }

  public PushNotificationCacheCleanupWorker(
      ListeningExecutor2 executor, PushNotificationCache cache) {
    this.executor = executor;
    this.cache = cache;
  }

  @Override
  public final ListenableFuture createWorker(WorkerParameters ctx) {
    LogBuilder workerLog = (LogBuilder) logTag.atInfo();
    workerLog.setSource("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCacheCleanupWorker",
        "startWork",
        38,
        "PushNotificationCacheCleanupWorker.java");
    workerLog.log("Cleaning up push notification cache");
    PushNotificationCache cache = this.cache;
    LogBuilder cacheLog = (LogBuilder) PushNotificationCache.logTag.atInfo();
    cacheLog.setSource("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache",
        "cleanup",
        228,
        "PushNotificationCache.java");
    cacheLog.log("Cleaning up expired items");
    return ChainedFuture.from(cache.refresh(""))
        .transform(CleanupSuccessMapper.INSTANCE, executor)
        .catching(Throwable.class, CleanupFailureMapper.INSTANCE, executor);
  }
}
