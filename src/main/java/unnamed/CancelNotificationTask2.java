/*
 * Stateless shared task that cancels the call notification through the NotificationController
 * singleton when it runs.
 */
package unnamed;

final class CancelNotificationTask2 implements Runnable {
   static final Runnable INSTANCE = new CancelNotificationTask2();

   private CancelNotificationTask2() {
   }

   public final void run() {
      NotificationController.getInstance().cancelCallNotification();
   }
}
