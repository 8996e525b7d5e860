package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.text.TextUtils;

import com.android.incallui.LegacyNotificationBroadcastReceiver_Receiver;

import java.util.Optional;

/**
 * The status bar notification of the legacy in-call UI. It follows the presenter's updates: while
 * a call is live it shows who is calling and the call's state, with answer and decline actions
 * for a ringing call and hang-up and speaker actions otherwise; once no call is left it removes the
 * notification. Contact information comes from the call notifier's lookups.
 */
public final class LegacyStatusBarNotifier implements UpdateListener {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/LegacyStatusBarNotifier");

  /** Notification types, as logged by {@link CallComponent3#describeNotificationType}. */
  public static final int NOTIFICATION_NONE = 1;
  public static final int NOTIFICATION_IN_CALL = 2;
  public static final int NOTIFICATION_INCOMING_CALL = 3;

  public final Context context;
  public final CallNotifier callNotifier;
  /** What the last lookup told of the caller. */
  public Optional callDisplayInfo = Optional.empty();
  /** The last verification result of the call, when a verifier gave one. */
  public Optional extendedCallInfo = Optional.empty();
  /** The type of the notification now shown. */
  public int notificationType = NOTIFICATION_NONE;
  private NotificationCallListener callListener;
  private DialerCall followedCall;

  public LegacyStatusBarNotifier(Context context, CallNotifier callNotifier) {
    this.context = context;
    this.callNotifier = callNotifier;
  }

  @Override
  public void onUpdate() {
    updateInCallNotification();
  }

  /** Shows the notification of the call that the screen shows first, or removes it. */
  public void updateInCallNotification() {
    DialerCall call = CallList.getInstance().getPrimaryCall();
    if (call == null) {
      cancelNotification();
      return;
    }
    updateCallNotification(call);
  }

  /** Looks up the caller of this call; the notification is built once the lookup answers. */
  public void updateCallNotification(DialerCall call) {
    if (callListener == null || followedCall != call) {
      if (callListener != null) {
        callListener.removeCallListener();
      }
      callListener = new NotificationCallListener(this, call);
      followedCall = call;
    }
    callNotifier.lookupContactInfo(call, isIncoming(call), new ContactInfoCallbackImpl(this));
  }

  /** Builds the notification of this call and shows it, unless the call is no longer the one shown. */
  public void buildAndSendNotification(CallList callList, DialerCall call) {
    DialerCall primary = callList.getPrimaryCall();
    if (primary == null || primary != call) {
      return;
    }
    boolean incoming = isIncoming(call);
    int type = incoming ? NOTIFICATION_INCOMING_CALL : NOTIFICATION_IN_CALL;
    String channel = incoming ? "phone_incoming_call" : "phone_ongoing_call";
    Notification.Builder builder =
        Build.VERSION.SDK_INT >= 26
            ? new Notification.Builder(context, channel)
            : new Notification.Builder(context);
    CallDisplayInfo info =
        callDisplayInfo.isPresent() ? (CallDisplayInfo) callDisplayInfo.get() : null;
    String title = info != null && !TextUtils.isEmpty(info.name) ? info.name : null;
    // Without a contact, the name the network presented (CNAP), else the number.
    if (TextUtils.isEmpty(title)) {
      title = call.getCallerDisplayName2();
    }
    if (TextUtils.isEmpty(title)) {
      title = call.getName();
    }
    // A conference has no number: it is named as the call screen names it.
    if (TextUtils.isEmpty(title) && call.isConference()) {
      title = context.getString(
          call.hasProperty2(Call.Details.PROPERTY_GENERIC_CONFERENCE)
              ? R.string.generic_conference_call_name
              : R.string.conference_call_name);
    }
    // With no name and no number, as the call screen names the caller: private when withheld.
    if (TextUtils.isEmpty(title)) {
      title = context.getString(call.getState() == 2 ? R.string.private_number
          : call.getState() == 4 ? R.string.payphone : R.string.unknown_caller);
    }
    builder
        .setSmallIcon(R.drawable.ic_call)
        .setContentTitle(title)
        .setContentText(context.getString(incoming ? R.string.incoming_call_label : R.string.channel_ongoing_call))
        .setOngoing(true)
        .setCategory(Notification.CATEGORY_CALL)
        .setContentIntent(
            PendingIntent.getActivity(
                context, 0, InCallActivityIntents.createIntent(context, false, false, false),
                PendingIntent.FLAG_IMMUTABLE));
    if (info != null && info.photo instanceof android.graphics.drawable.BitmapDrawable) {
      builder.setLargeIcon(((android.graphics.drawable.BitmapDrawable) info.photo).getBitmap());
    }
    if (incoming) {
      builder.setFullScreenIntent(
          PendingIntent.getActivity(
              context, 1, InCallActivityIntents.createIntent(context, false, false, true),
              PendingIntent.FLAG_IMMUTABLE),
          true);
      addAction(builder, R.string.notification_action_answer,
          LegacyNotificationBroadcastReceiver.ACTION_ANSWER_VOICE_INCOMING_CALL);
      addAction(builder, R.string.notification_action_decline,
          LegacyNotificationBroadcastReceiver.ACTION_DECLINE_INCOMING_CALL);
    } else {
      builder.setUsesChronometer(call.getDialerState() == 4);
      addAction(builder, R.string.notification_action_hang_up,
          LegacyNotificationBroadcastReceiver.ACTION_HANG_UP_ONGOING_CALL);
      CallAudioState audioState = LegacyAudioModeProvider.INSTANCE.audioState;
      boolean onSpeaker = audioState != null && audioState.getRoute() == CallAudioState.ROUTE_SPEAKER;
      addAction(builder,
          onSpeaker ? R.string.notification_action_speaker_off : R.string.notification_action_speaker_on,
          onSpeaker
              ? LegacyNotificationBroadcastReceiver.ACTION_TURN_OFF_SPEAKER
              : LegacyNotificationBroadcastReceiver.ACTION_TURN_ON_SPEAKER);
    }
    new SendNotificationConsumer(this, call, type).accept(builder.build());
  }

  /**
   * Removes the notification and stops following the call. The call notification's place also
   * holds the screening notification of a screened call: once no call is left, it goes too.
   */
  public void cancelNotification() {
    if (callListener != null) {
      callListener.removeCallListener();
      callListener = null;
      followedCall = null;
    }
    if (notificationType != NOTIFICATION_NONE || !CallList.getInstance().hasCalls()) {
      NotificationController.getInstance().cancelCallNotification();
      notificationType = NOTIFICATION_NONE;
    }
    callDisplayInfo = Optional.empty();
    extendedCallInfo = Optional.empty();
  }

  private void addAction(Notification.Builder builder, int label, String action) {
    Intent intent = new Intent(context, LegacyNotificationBroadcastReceiver_Receiver.class);
    intent.setAction(action);
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    builder.addAction(
        new Notification.Action.Builder(null, context.getText(label), pendingIntent).build());
  }

  private static boolean isIncoming(DialerCall call) {
    int state = call.getDialerState();
    return state == 5 || state == 6;
  }
}
