package unnamed;

import android.content.Intent;
import android.telecom.CallAudioState;
import android.telecom.VideoProfile;

/**
 * Handles the buttons of the legacy in-call notification (sent to
 * LegacyNotificationBroadcastReceiver_Receiver): answering the ringing call as voice, video or RTT,
 * declining it, hanging up the ongoing call and turning the speaker on or off.
 */
public final class LegacyNotificationBroadcastReceiver implements IntentHandler {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/LegacyNotificationBroadcastReceiver");

  public static final String ACTION_ANSWER_VOICE_INCOMING_CALL =
      "com.android.incallui.ACTION_ANSWER_VOICE_INCOMING_CALL";
  public static final String ACTION_ANSWER_VIDEO_INCOMING_CALL =
      "com.android.incallui.ACTION_ANSWER_VIDEO_INCOMING_CALL";
  public static final String ACTION_ANSWER_AS_RTT_INCOMING_CALL =
      "com.android.incallui.ACTION_ANSWER_AS_RTT_INCOMING_CALL";
  public static final String ACTION_DECLINE_INCOMING_CALL =
      "com.android.incallui.ACTION_DECLINE_INCOMING_CALL";
  public static final String ACTION_HANG_UP_ONGOING_CALL =
      "com.android.incallui.ACTION_HANG_UP_ONGOING_CALL";
  public static final String ACTION_TURN_ON_SPEAKER = "com.android.incallui.ACTION_TURN_ON_SPEAKER";
  public static final String ACTION_TURN_OFF_SPEAKER = "com.android.incallui.ACTION_TURN_OFF_SPEAKER";

  public LegacyNotificationBroadcastReceiver() {}

  @Override
  public ListenableFuture onReceive(Intent intent) {
    String action = intent.getAction();
    LOG.atInfo().log("onReceive: %s", action);
    CallList callList = CallList.getInstance();
    if (ACTION_ANSWER_VOICE_INCOMING_CALL.equals(action)
        || ACTION_ANSWER_AS_RTT_INCOMING_CALL.equals(action)) {
      answerIncomingCall(callList, AudioRoute2.AUDIO);
    } else if (ACTION_ANSWER_VIDEO_INCOMING_CALL.equals(action)) {
      answerIncomingCall(callList, AudioRoute2.RECEPTION);
    } else if (ACTION_DECLINE_INCOMING_CALL.equals(action)) {
      DialerCall call = callList.getIncomingCall();
      if (call != null) {
        call.rejectCall(false, null);
      }
    } else if (ACTION_HANG_UP_ONGOING_CALL.equals(action)) {
      DialerCall call = callList.getOutgoingCall();
      if (call == null) {
        call = callList.getActiveCall();
      }
      if (call != null) {
        call.disconnectCall();
      }
    } else if (ACTION_TURN_ON_SPEAKER.equals(action)) {
      NotificationController.getInstance().setAudioRoute(CallAudioState.ROUTE_SPEAKER);
    } else if (ACTION_TURN_OFF_SPEAKER.equals(action)) {
      NotificationController.getInstance().setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
    }
    return Futures.immediateFuture(null);
  }

  /**
   * Answers the ringing call once the tasks that run before a call is taken are done; there are
   * none registered here, so it goes on at once.
   */
  private void answerIncomingCall(CallList callList, AudioRoute2 route) {
    DialerCall call = callList.getIncomingCall();
    if (call == null) {
      LOG.atWarning().log("no incoming call to answer");
      return;
    }
    FutureTransforms.addCallback(
        Futures.immediateFuture(null),
        new PreCallTaskCallback(this, call, route),
        DirectExecutor.INSTANCE);
  }

  /** Answers the call: as voice only for AUDIO, with both ways of video otherwise. */
  public void finishPreCallTasks(DialerCall call, AudioRoute2 route) {
    call.answerCall(
        route == AudioRoute2.AUDIO ? VideoProfile.STATE_AUDIO_ONLY : VideoProfile.STATE_BIDIRECTIONAL);
  }
}
