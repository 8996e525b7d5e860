/*
 * Creates or updates the app's fixed notification channels on Android O and later, then has the
 * voicemail utility create its channels. Each channel gets an ID, a localized name and an
 * importance, plus badge, light, vibration and sound settings, and is then passed to
 * NotificationManager.createNotificationChannel. It runs as a Callable that createChannels submits
 * to the channel manager's executor, and it returns null.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.concurrent.Callable;

final class ChannelCreator implements Callable {
  private final NotificationChannelManagerCompat channelManager;

  public ChannelCreator(NotificationChannelManagerCompat channelManager) {
    this.channelManager = channelManager;
  }

  @Override
  public final Object call() {
    NotificationChannelManagerCompat channelManager = this.channelManager;
    // Incoming call: high importance but no vibration, and a null sound URI, so the channel plays
    // no sound of its own; the attributes still mark the usage as notification.
    NotificationChannel incomingCallChannel =
        new NotificationChannel(
            "phone_incoming_call",
            channelManager.context.getText(R.string.channel_incoming_call),
            NotificationManager.IMPORTANCE_HIGH);
    incomingCallChannel.setShowBadge(false);
    incomingCallChannel.enableLights(true);
    incomingCallChannel.enableVibration(false);
    incomingCallChannel.setSound(
        null, NotificationChannelManagerCompat.notificationAttributes);

    channelManager.notificationManager.createNotificationChannel(incomingCallChannel);
    // Missed call is the only fixed channel with a launcher badge, and one of two with vibration
    // on.
    NotificationChannel missedCallChannel =
        new NotificationChannel(
            "phone_missed_call",
            channelManager.context.getText(R.string.channel_missed_call),
            NotificationManager.IMPORTANCE_DEFAULT);
    missedCallChannel.setShowBadge(true);
    missedCallChannel.enableLights(true);
    missedCallChannel.enableVibration(true);
    missedCallChannel.setSound(
        null, NotificationChannelManagerCompat.notificationAttributes);

    channelManager.notificationManager.createNotificationChannel(missedCallChannel);
    // Low-priority channel with badge, lights, vibration and sound all turned off.
    NotificationChannel backgroundChannel =
        new NotificationChannel(
            "phone_low_priority",
            channelManager.context.getText(R.string.channel_low_priority),
            NotificationManager.IMPORTANCE_LOW);
    backgroundChannel.setShowBadge(false);
    backgroundChannel.enableLights(false);
    backgroundChannel.enableVibration(false);
    backgroundChannel.setSound(
        null, NotificationChannelManagerCompat.notificationAttributes);

    channelManager.notificationManager.createNotificationChannel(backgroundChannel);
    // The generic channel never calls setSound, so it keeps the platform default notification
    // sound, unlike the other fixed channels.
    NotificationChannel genericChannel =
        new NotificationChannel(
            "phone_default",
            channelManager.context.getText(R.string.channel_generic),
            NotificationManager.IMPORTANCE_DEFAULT);
    genericChannel.setShowBadge(false);
    genericChannel.enableLights(true);
    genericChannel.enableVibration(true);

    channelManager.notificationManager.createNotificationChannel(genericChannel);
    // Only one of the two ongoing-call IDs is created per run. It must match getDesiredChannelIds,
    // which reads the same flag; otherwise the next initChannels sees a mismatch and redoes all
    // the work.
    NotificationChannel ongoingCallChannel;
    // The high priority flag picks between the IMPORTANCE_HIGH and IMPORTANCE_DEFAULT ongoing call
    // channel.
    if (((Boolean) channelManager.highPriorityFlag.a()).booleanValue()) {
      ongoingCallChannel =
          new NotificationChannel(
              "phone_ongoing_call_high_priority",
              channelManager.context.getText(R.string.channel_ongoing_call),
              NotificationManager.IMPORTANCE_HIGH);
    } else {
      ongoingCallChannel =
          new NotificationChannel(
              "phone_ongoing_call",
              channelManager.context.getText(R.string.channel_ongoing_call),
              NotificationManager.IMPORTANCE_DEFAULT);
    }
    ongoingCallChannel.setShowBadge(false);
    ongoingCallChannel.enableLights(false);
    ongoingCallChannel.enableVibration(false);
    ongoingCallChannel.setSound(
        null, NotificationChannelManagerCompat.notificationAttributes);
    channelManager.notificationManager.createNotificationChannel(ongoingCallChannel);

    // The desired set includes the voicemail IDs, so those channels must be created too, or later
    // comparisons would keep failing.
    VoicemailChannelUtils.createAllChannels(channelManager.context);
    // Null is the result handed to the next future step.
    return null;
  }
}
