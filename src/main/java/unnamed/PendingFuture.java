package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * The future of a task scheduled on a ListeningScheduledExecutorService.
 */
public interface PendingFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {}
