package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import java.util.Locale;

/**
 * Logs the failure of a future that nobody else waits for, so that it is not lost.
 */
public final class FutureErrors {

  private static final String TAG = "FutureErrors";

  /** The context whose notification manager {@link #notifyOnSuccess} posts to; the app component sets it. */
  public Context context;

  public static void logOnFailure(ListenableFuture<?> future) {
    logOnFailure(future, "Future failed");
  }

  /** Logs the failure with the message, formatted with the arguments as String.format does. */
  public static void logOnFailure(ListenableFuture<?> future, String format, Object... args) {
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {}

      @Override
      public void onFailure(Throwable failure) {
        Log.e(TAG, message(format, args), failure);
      }
    }, DirectExecutor.INSTANCE);
  }

  /** Watches a future that its caller lets go of, so that its failure is logged. */
  public void track(ListenableFuture<?> future) {
    logOnFailure(future);
  }

  /**
   * Posts the notification, tagged with its group, once the future succeeds. A failure is logged
   * and posts nothing.
   */
  public void notifyOnSuccess(ListenableFuture<?> future, Notification notification) {
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        context.getSystemService(NotificationManager.class)
            .notify(notification.getGroup(), 0, notification);
      }

      @Override
      public void onFailure(Throwable failure) {
        Log.e(TAG, "Future failed, notification not posted", failure);
      }
    }, DirectExecutor.INSTANCE);
  }

  private static String message(String format, Object... args) {
    if (args == null || args.length == 0) {
      return format;
    }
    try {
      return String.format(Locale.US, format, args);
    } catch (RuntimeException e) {
      return format;
    }
  }
}
