/*
 * Async step that ignores its input and returns a future that completes three seconds later, once
 * ScheduledNotificationCallable has run on the notifier's scheduled executor and logged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedNotificationFunction implements AsyncFunction {
   private final RevelioScreeningNotifier notifier;

   public DelayedNotificationFunction(RevelioScreeningNotifier notifier) {
      this.notifier = notifier;
   }

   @Override
   public final ListenableFuture apply(Object v) {
      RevelioScreeningNotifier notifier = this.notifier;
      return notifier.scheduledExecutor.schedule(ScheduledNotificationCallable.INSTANCE, 3L, TimeUnit.SECONDS);
   }
}
