/*
 * Runnable that shows a captured notification through the NotificationController singleton;
 * RevelioScreeningNotifier submits it to its lightweight executor.
 */
package unnamed;

import android.app.Notification;

final class PostNotificationTask implements Runnable {
   private final Notification notification;

   public PostNotificationTask(Notification notification) {
      this.notification = notification;
   }

   public final void run() {
      Notification notification = this.notification;
      NotificationController.getInstance().showNotification(notification);
   }
}
