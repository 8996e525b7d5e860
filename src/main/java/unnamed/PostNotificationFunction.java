/*
 * Async step that ignores its input and posts a fixed notification through
 * RevelioScreeningNotifier. updateNotification chains it after cancelNotification, so for a
 * disconnecting call the post starts only after the cancel future completes.
 */
package unnamed;

import android.app.Notification;

final class PostNotificationFunction implements AsyncFunction {
   private final RevelioScreeningNotifier notifier;
   private final Notification notification;

   public PostNotificationFunction(RevelioScreeningNotifier notifier, Notification notification) {
      this.notifier = notifier;
      this.notification = notification;
   }

   @Override
   public final ListenableFuture apply(Object v) {
      RevelioScreeningNotifier notifier = this.notifier;
      Notification notification = this.notification;
      return notifier.postNotification(notification);
   }
}
