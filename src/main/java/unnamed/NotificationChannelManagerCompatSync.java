/*
 * Synchronous channel setup used by DialerNotificationManagerCompatSync. ensureChannels runs
 * NotificationChannelInitializer through a memoizing supplier, so the first call does the setup on
 * the calling thread and later calls reuse that result. The context, notification manager and flag
 * are public fields that the initializer reads.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;

/**
 * Synchronous version of {@link NotificationChannelManagerCompat}
 */
public final class NotificationChannelManagerCompatSync {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/channel/NotificationChannelManagerCompatSync");
  public static final AudioAttributes notificationAttributes =
      new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
  /**
   * This field is initialized before the constructor body runs. That is harmless, because the
   * initializer reads the other fields only when get is called, after construction.
   */
  private final Lazy initializer =
      Suppliers.memoize(new NotificationChannelInitializer(this));
  public final Context context;
  public final NotificationManager notificationManager;
  public final BindingProvider highPriorityFlag;

  public NotificationChannelManagerCompatSync(Context context,
                                              NotificationManager notificationManager,
                                              BindingProvider highPriorityFlag) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.highPriorityFlag = highPriorityFlag;
  }

  public void ensureChannels() {
    initializer.get();
  }

  /** Cancels every notification that the app has posted. */
  public void cancelAll() {
    notificationManager.cancelAll();
  }
}
