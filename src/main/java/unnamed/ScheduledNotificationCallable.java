/*
 * Shared stateless callable that only logs and returns null. DelayedNotificationFunction schedules
 * it three seconds out, so its null becomes the delayed future's result.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ScheduledNotificationCallable implements Callable {
   static final Callable INSTANCE = new ScheduledNotificationCallable();

   private ScheduledNotificationCallable() {
   }

   public final Object call() {
      LogBuilder logApi = (LogBuilder) RevelioScreeningNotifier.LOGGER.atInfo();
      logApi.X("com/android/dialer/revelio/impl/notification/RevelioScreeningNotifier", "lambda$launchInitialNotification$0", 104, "RevelioScreeningNotifier.java");
      logApi.q("scheduled notification with answer/hang up buttons");
      return null;
   }
}
