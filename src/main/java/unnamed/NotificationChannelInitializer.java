/*
 * Performs the one-time synchronous channel setup for NotificationChannelManagerCompatSync, which
 * wraps this Lazy in a memoizing supplier. Below Android O it only logs. Otherwise it builds the
 * desired channel ID set and reads the IDs of the registered channels. When the two sets differ,
 * it deletes each registered channel that is not desired, then creates the fixed and voicemail
 * channels; when they match, no channel is touched. It follows the same steps as the asynchronous
 * path in NotificationChannelManagerCompat, but runs all of them on the calling thread.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

final class NotificationChannelInitializer implements Lazy {
  private final NotificationChannelManagerCompatSync syncManager;

  public NotificationChannelInitializer(NotificationChannelManagerCompatSync syncManager) {
    this.syncManager = syncManager;
  }

  @Override
  public final Object get() {
    NotificationChannelManagerCompatSync syncManager = this.syncManager;
    // Channels exist only from O onward, so older versions skip all work and return null.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      NotificationChannelManagerCompatSync.logger
          .atInfo()
          .X(
              "com/android/dialer/notification/channel/NotificationChannelManagerCompatSync",
              "doInitChannels",
              83,
              "NotificationChannelManagerCompatSync.java")
          .q("notification channels unnecessary due to low android version.");
      return null;
    }
    // The desired set must list exactly the IDs the creation code below makes, including the
    // ongoing-call ID chosen by the flag. Otherwise the sets never match and every run redoes the
    // setup.
    ImmutableSetBuilder desiredChannelIdsBuilder = ImmutableSet.builder();
    desiredChannelIdsBuilder.add("phone_incoming_call");

    // The high priority flag picks between the IMPORTANCE_HIGH and IMPORTANCE_DEFAULT ongoing call
    // channel.
    if (((Boolean) syncManager.highPriorityFlag.a()).booleanValue()) {
      desiredChannelIdsBuilder.add("phone_ongoing_call_high_priority");
    } else {
      desiredChannelIdsBuilder.add("phone_ongoing_call");
    }
    desiredChannelIdsBuilder.add("phone_missed_call");
    desiredChannelIdsBuilder.add("phone_low_priority");
    desiredChannelIdsBuilder.add("phone_default");
    // Voicemail IDs come from the same utility that later creates those channels.
    desiredChannelIdsBuilder.addAll(VoicemailChannelUtils.getAllChannelIds(syncManager.context));

    ImmutableSet desiredChannelIds = desiredChannelIdsBuilder.build();

    ImmutableSetBuilder existingChannelIdsBuilder = ImmutableSet.builder();
    List existingChannels =
            syncManager.notificationManager.getNotificationChannels();
    // The loop casts to NotificationChannel because the list is declared without a type argument.
    for (NotificationChannel existingChannel : (List<NotificationChannel>) existingChannels) {
      existingChannelIdsBuilder.add(existingChannel.getId());
    }
    ImmutableSet existingChannelIds = existingChannelIdsBuilder.build();

    // ImmutableSet equality ignores order. Example: if the flag now selects phone_ongoing_call but
    // phone_ongoing_call_high_priority is registered, the sets differ, the old ID is deleted below
    // and the new channel is created.
    if (!desiredChannelIds.equals(existingChannelIds)) {
      NotificationChannelManagerCompatSync.logger
          .atInfo()
          .X(
              "com/android/dialer/notification/channel/NotificationChannelManagerCompatSync",
              "doInitChannels",
              96,
              "NotificationChannelManagerCompatSync.java")
          .log(
              "doing an expensive initialization of all notification channels, desired channel IDs: %s, existing channel IDs: %s",
              desiredChannelIds,
              existingChannelIds);
      // Delete the existing channels that are no longer desired, then recreate the default ones.
      Iterator existingChannelIdsIter = existingChannelIds.iterator();
      // Each pass deletes at most one undesired ID. Once the iterator is exhausted, the channels
      // are created and the loop breaks, so all deletion finishes before any creation.
      while (true) {
        if (!existingChannelIdsIter.hasNext()) {
          // Update the default channels listed below.
          NotificationChannel incomingCallChannel =
              new NotificationChannel(
                  "phone_incoming_call",
                  syncManager.context.getText(R.string.channel_incoming_call),
                  NotificationManager.IMPORTANCE_HIGH);
          incomingCallChannel.setShowBadge(false);
          incomingCallChannel.enableLights(true);
          incomingCallChannel.enableVibration(false);
          incomingCallChannel.setSound(
              null, NotificationChannelManagerCompatSync.notificationAttributes);

          syncManager.notificationManager.createNotificationChannel(incomingCallChannel);
          // Missed call is the only fixed channel with a launcher badge.
          NotificationChannel missedCallChannel =
              new NotificationChannel(
                  "phone_missed_call",
                  syncManager.context.getText(R.string.channel_missed_call),
                  NotificationManager.IMPORTANCE_DEFAULT);
          missedCallChannel.setShowBadge(true);
          missedCallChannel.enableLights(true);
          missedCallChannel.enableVibration(true);
          missedCallChannel.setSound(
              null, NotificationChannelManagerCompatSync.notificationAttributes);

          syncManager.notificationManager.createNotificationChannel(missedCallChannel);
          // Low-priority channel with badge, lights, vibration and sound all off.
          NotificationChannel backgroundChannel =
              new NotificationChannel(
                  "phone_low_priority",
                  syncManager.context.getText(R.string.channel_low_priority),
                  NotificationManager.IMPORTANCE_LOW);
          backgroundChannel.setShowBadge(false);
          backgroundChannel.enableLights(false);
          backgroundChannel.enableVibration(false);
          backgroundChannel.setSound(
              null, NotificationChannelManagerCompatSync.notificationAttributes);

          syncManager.notificationManager.createNotificationChannel(backgroundChannel);
          // setSound is not called, so the generic channel keeps the platform default sound.
          NotificationChannel genericChannel =
              new NotificationChannel(
                  "phone_default",
                  syncManager.context.getText(R.string.channel_generic),
                  NotificationManager.IMPORTANCE_DEFAULT);
          genericChannel.setShowBadge(false);
          genericChannel.enableLights(true);
          genericChannel.enableVibration(true);

          syncManager.notificationManager.createNotificationChannel(genericChannel);

          // The voicemail channels are created by the same utility that supplied their desired IDs
          // above.
          VoicemailChannelUtils.createAllChannels(syncManager.context);

          // The flag is read again here, so the created ongoing-call channel matches the ID chosen
          // above as long as the flag has not changed.
          NotificationChannel ongoingCallChannel;
          // The high priority flag picks between the IMPORTANCE_HIGH and IMPORTANCE_DEFAULT ongoing
          // call channel.
          if (((Boolean) syncManager.highPriorityFlag.a()).booleanValue()) {
            ongoingCallChannel =
                new NotificationChannel(
                    "phone_ongoing_call_high_priority",
                    syncManager.context.getText(R.string.channel_ongoing_call),
                    NotificationManager.IMPORTANCE_HIGH);
          } else {
            ongoingCallChannel =
                new NotificationChannel(
                    "phone_ongoing_call",
                    syncManager.context.getText(R.string.channel_ongoing_call),
                    NotificationManager.IMPORTANCE_DEFAULT);
          }
          ongoingCallChannel.setShowBadge(false);
          ongoingCallChannel.enableLights(false);
          ongoingCallChannel.enableVibration(false);
          ongoingCallChannel.setSound(
              null, NotificationChannelManagerCompatSync.notificationAttributes);

          syncManager.notificationManager.createNotificationChannel(ongoingCallChannel);
          break;
        }

        // Each registered ID outside the desired set is deleted. Desired ones are left for the
        // creation step to update.
        String existingChannelId = (String)existingChannelIdsIter.next();
        if (!desiredChannelIds.contains(existingChannelId)) {
          syncManager.notificationManager.deleteNotificationChannel(existingChannelId);
        }
      }
    }
    // Null is the memoized result, and ensureChannels does not use it.
    return null;
  }
}
