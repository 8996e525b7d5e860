/*
 * Callable that returns, as a ListenableFuture, the task obtained from the FirebaseMessaging
 * instance with a MessagingTaskContinuation passed in.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements AsyncCallable {
  @Override
  public final ListenableFuture call() {
    return TaskFutures.toListenableFuture(
        FirebaseMessaging.getInstance()
            .e
            .i(new MessagingTaskContinuation()));
  }
}
