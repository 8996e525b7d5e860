package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

/** Creates and manages Notification Channels introduced with {@link Build.VERSION_CODES#O}. */
public final class NotificationChannelManagerCompat {

  private static final sgt logger =
      sgt.g("com/android/dialer/notification/channel/NotificationChannelManagerCompat");
  public final Context context;
  public final ssv executor;
  public final NotificationManager notificationManager;
  public final uzm highPriorityFlag;
  public static final AudioAttributes notificationAttributes =
      new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
  /**
   * Holds the first initChannels() result, and later calls return it without checking channels
   * again.
   */
  private sss cachedInit;

  public NotificationChannelManagerCompat(Context context1, ssv executor1,
                                         NotificationManager notificationManager1,
                                         uzm highPriorityFlag1) {
    context = context1;
    executor = executor1;
    notificationManager = notificationManager1;
    highPriorityFlag = highPriorityFlag1;
  }

  /**
   * Checks for the existence of the notification channels and creates them if needed.
   */
  public sss initChannels() {
    if (cachedInit != null) {
      return cachedInit;
    }
    // Below O there are no channels, so the result completes immediately with null.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      logger
          .d()
          .X(
              "com/android/dialer/notification/channel/NotificationChannelManagerCompat",
              "initChannels",
              95,
              "NotificationChannelManagerCompat.java")
          .q("notification channels unnecessary due to low android version.");
      return cachedInit = ssn.c(null);
    }

      // Existing ids are loaded on the executor. ChannelCleanupStep then deletes and recreates
      // channels only when the ids differ from the desired set.
      return cachedInit =
              rsm.c(
                      this.executor.submit(
                              rrl.f(
                                      new ExistingChannelIdsLoader(this))),
                      new ChannelCleanupStep(this),
                      srh.INSTANCE);
  }

  /**
   * Always recreates every channel without comparing ids and without deleting unused ones.
   */
  public sss createChannels() {

    return this.executor.submit(
            rrl.f(
                    new ChannelCreator(this)));
  }

  /**
   * Must list exactly the ids that ChannelCreator creates. Only one of the two ongoing call ids is
   * desired at a time, so after the flag flips the other one is deleted.
   */
  final scu getDesiredChannelIds() {
    scs desiredChannelIdsBuilder = scu.v();
    desiredChannelIdsBuilder.i("phone_incoming_call");
    // The high priority flag picks between the IMPORTANCE_HIGH and IMPORTANCE_DEFAULT ongoing call
    // channel.
    if (((Boolean) highPriorityFlag.a()).booleanValue()) {
      desiredChannelIdsBuilder.i("phone_ongoing_call_high_priority");
    } else {
      desiredChannelIdsBuilder.i("phone_ongoing_call");
    }
    desiredChannelIdsBuilder.i("phone_missed_call");
    desiredChannelIdsBuilder.i("phone_low_priority");
    desiredChannelIdsBuilder.i("phone_default");
    desiredChannelIdsBuilder.h(VoicemailChannelUtils.getAllChannelIds(context));
    return desiredChannelIdsBuilder.f();
  }
}
