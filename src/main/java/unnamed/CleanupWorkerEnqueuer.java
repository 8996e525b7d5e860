/*
 * Ignores its input and schedules unique PushNotificationCacheCleanupWorker work, delayed by a
 * number of seconds read from the cache's store provider and limited by the worker's constraints.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class CleanupWorkerEnqueuer implements AsyncFunction {

  private final PushNotificationCache store;

  public CleanupWorkerEnqueuer(PushNotificationCache store) {
    this.store = store;
  }

  @Override
  public final ListenableFuture apply(Object inp) {
    PushNotificationCache receiver = this.store;
    // store must yield a Long, counted in seconds, so 3600 delays the first run by an hour.
    TimeUnitPair interval = TimeUnitPair.of((Long) receiver.store.get(), TimeUnit.SECONDS);
    TikTokWorkSpecBuilder request = TikTokWorkSpec.create(PushNotificationCacheCleanupWorker.class);
    request.setUnique(UniqueWorkSpec.of("com.android.dialer.businessvoice.verifiedcall.impl.push.PushNotificationCacheCleanupWorker", 1));
    request.setInitialDelay(interval);
    request.setConstraints(PushNotificationCacheCleanupWorker.workerConfig);
    TikTokWorkSpec workRequest = request.build();
    return receiver.workScheduler.enqueue(workRequest);
  }
}
