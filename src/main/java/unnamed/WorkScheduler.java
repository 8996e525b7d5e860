/*
 * Contract for enqueueing a work spec and cancelling by tag, each answered with a
 * ListenableFuture.
 */
package unnamed;

public interface WorkScheduler {
  ListenableFuture enqueue(TikTokWorkSpec spec);
  ListenableFuture cancelByTag(String tag);
}
