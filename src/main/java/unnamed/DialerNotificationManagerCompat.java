/*
 * Posts and reads notifications only after the channel manager's initChannels future completes,
 * chaining each request as a transform on a sequential executor built over the background
 * executor. That executor runs tasks one at a time in submission order. As a result, posts and
 * reads issued through one instance execute in the order they were requested, and each sees the
 * channels already set up.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Compat wrapper for {@link NotificationManager} that has worker thread based async API and also
 * make sure the channels are initialized before sending notifications.
 */
public final class DialerNotificationManagerCompat {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/DialerNotificationManagerCompat");

  public final Context context;
  public final NotificationManager notificationManager;
  public final NotificationChannelManagerCompat channelManager;
  public final ListeningExecutorService listeningExecutor;
  public final Executor executor;
  public final Set pendingKeys = new HashSet<>();
  /** The notifications posted through this manager, as the status bar listed them once posted. */
  public final List<StatusBarNotification> activeNotifications = new CopyOnWriteArrayList<>();

  public DialerNotificationManagerCompat(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService listeningExecutor,
      NotificationManager notificationManager,
      NotificationChannelManagerCompat channelManager) {
    this.context = context;
    // Wrapping the background pool in a sequential executor makes the queued transforms run one
    // after another rather than in parallel.
    this.executor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
    this.listeningExecutor = listeningExecutor;
    this.notificationManager = notificationManager;
    this.channelManager = channelManager;
  }

  /**
   * The returned future yields the StatusBarNotification array once channel setup is done.
   */
  public ListenableFuture getActiveNotifications() {
    return FutureTransforms.transform(
        channelManager.initChannels(),
        new ActiveNotificationsFetcher(this),
        executor);
  }

  public ListenableFuture postNotification(String tag, Notification notification) {
    // An empty or null tag fails the check before any work is queued. On O and later the
    // notification must also name a channel.
    Checks.checkArgument(!TextUtils.isEmpty(tag));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Checks.checkArgument(!TextUtils.isEmpty(notification.getChannelId()));
    }
    // Posting waits for initChannels so that the channel the notification names exists before
    // NotificationManager receives it.
    return FutureTransforms.transform(
        channelManager.initChannels(),
        new NotifyTask(this, tag, notification),
        executor);
  }
}
