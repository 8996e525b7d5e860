/*
 * Keeps the registered notification channels in line with the desired set on Android O and later,
 * working asynchronously on a listening executor. initChannels caches one future. That future
 * loads the existing IDs, compares them with getDesiredChannelIds in ChannelCleanupStep, and only
 * on a mismatch deletes unwanted channels and runs createChannels. createChannels can also be
 * called on its own, as the update receiver does, to rebuild the fixed and voicemail channels. The
 * high-priority flag decides which ongoing-call ID is desired and created.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

/** Creates and manages Notification Channels introduced with {@link Build.VERSION_CODES#O}. */
public final class NotificationChannelManagerCompat {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/channel/NotificationChannelManagerCompat");
  public final Context context;
  public final ListeningExecutorService executor;
  public final NotificationManager notificationManager;
  public final BindingProvider highPriorityFlag;
  /**
   * Shared by each channel's setSound call so that sound usage is marked as notification.
   */
  public static final AudioAttributes notificationAttributes =
      new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
  /**
   * Holds the first initChannels result so later callers share a single check. It is only ever
   * assigned in initChannels, so a completed or failed future is returned as is.
   */
  private ListenableFuture cachedInit;

  public NotificationChannelManagerCompat(Context context1, ListeningExecutorService executor1,
                                         NotificationManager notificationManager1,
                                         BindingProvider highPriorityFlag1) {
    context = context1;
    executor = executor1;
    notificationManager = notificationManager1;
    highPriorityFlag = highPriorityFlag1;
  }

  /**
   * Checks for the existence of the notification channels and creates them if needed.
   */
  public ListenableFuture initChannels() {
    // After the first call, callers get the same future instance whether it is still running or
    // done.
    if (cachedInit != null) {
      return cachedInit;
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      logger
          .atInfo()
          .X(
              "com/android/dialer/notification/channel/NotificationChannelManagerCompat",
              "initChannels",
              95,
              "NotificationChannelManagerCompat.java")
          .q("notification channels unnecessary due to low android version.");
      // Below O the cached future completes at once with null.
      return cachedInit = Futures.immediateFuture(null);
    }

      // The load runs on the executor; the direct executor then runs ChannelCleanupStep inline on
      // the thread that completes the load. That step only compares sets and submits further work.
      return cachedInit =
              FutureTransforms.transformAsync(
                      this.executor.submit(
                              Callables.wrapCallable(
                                      new ExistingChannelIdsLoader(this))),
                      new ChannelCleanupStep(this),
                      DirectExecutor.INSTANCE);
  }

  /**
   * Submits a new ChannelCreator on each call, with no version check and no caching. The
   * initChannels chain reaches it only on O and later, and the update receiver checks the version
   * itself.
   */
  public ListenableFuture createChannels() {

    return this.executor.submit(
            Callables.wrapCallable(
                    new ChannelCreator(this)));
  }

  /**
   * Recomputed on every call, so it reflects the flag's value at the moment it is read. It must
   * name exactly the IDs ChannelCreator makes.
   */
  final ImmutableSet getDesiredChannelIds() {
    ImmutableSetBuilder desiredChannelIdsBuilder = ImmutableSet.builder();
    desiredChannelIdsBuilder.add("phone_incoming_call");
    // The high priority flag picks between the IMPORTANCE_HIGH and IMPORTANCE_DEFAULT ongoing call
    // channel.
    if (((Boolean) highPriorityFlag.a()).booleanValue()) {
      desiredChannelIdsBuilder.add("phone_ongoing_call_high_priority");
    } else {
      desiredChannelIdsBuilder.add("phone_ongoing_call");
    }
    desiredChannelIdsBuilder.add("phone_missed_call");
    desiredChannelIdsBuilder.add("phone_low_priority");
    desiredChannelIdsBuilder.add("phone_default");
    desiredChannelIdsBuilder.addAll(VoicemailChannelUtils.getAllChannelIds(context));
    return desiredChannelIdsBuilder.build();
  }
}
