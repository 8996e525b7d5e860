/*
 * Cloud message handler that reacts only to new tokens: each token becomes a registration work
 * request enqueued on the scheduler, with the enqueue result mapped to null on the executor.
 * Incoming messages are ignored with an already completed null future, and the sender id is the
 * value fixed in the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RegionProvider implements CloudMessageHandler {
  private final String defaultRegion;
  private final Executor executor;
  private final WorkScheduler workScheduler;

  public RegionProvider(WorkScheduler workScheduler, Executor executor) {
    this.defaultRegion = "";
    this.executor = executor;
    this.workScheduler = workScheduler;
  }

  @Override
  public final String getSenderId() {
    return defaultRegion;
  }

  @Override
  public final ListenableFuture onTokenReceived(String key) {
    TikTokWorkSpec request = VerifiedCallRegistrationWorker.createWorkRequest(key);
    ListenableFuture future = workScheduler.enqueue(request);
    return FutureTransforms.transform(future, RegionResultDiscarder.INSTANCE, executor);
  }

  @Override
  public final ListenableFuture onMessageReceived(SimulatorMessage message) {
    return ImmediateFuture.NULL;
  }
}
