/*
 * Handles a broadcast intent by calling createChannels for all fixed and voicemail channels,
 * ignoring the intent's contents. Unlike initChannels, it skips the comparison with the registered
 * channels, so every broadcast runs the full creation. Below O it returns an already completed
 * future holding null.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

/** Recreates the notification channels when an intent is received. */
public final class NotificationChannelUpdateReceiver implements BroadcastIntentHandler {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/channel/NotificationChannelUpdateReceiver");

  private final NotificationChannelManagerCompat channelManager;

  public NotificationChannelUpdateReceiver(NotificationChannelManagerCompat channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public final ListenableFuture c(Intent intent) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return Futures.immediateFuture(null);
    }

    logger
        .atInfo()
        .X(
            "com/android/dialer/notification/channel/NotificationChannelUpdateReceiver",
            "onReceive",
            51,
            "NotificationChannelUpdateReceiver.java")
        .q("Updating notification channels");
    return this.channelManager.createChannels();
  }
}
