/*
 * Turns the outcome of the flip-open-to-answer check into an answer broadcast for the call that is
 * ringing. FlipOpenToAnswerReceiverImpl builds it with the lid-change intent and the call, then
 * applies it once the future from its isEnabled call completes. apply picks a voice, video or RTT
 * answer action and sends an explicit broadcast to LegacyNotificationBroadcastReceiver_Receiver
 * through the receiver's context.
 */
package unnamed;

import android.content.Intent;

import com.android.incallui.LegacyNotificationBroadcastReceiver_Receiver;

final class AnswerBroadcastFn implements Function<Boolean, Void> {
  private final FlipOpenToAnswerReceiverImpl receiver;
  private final Intent intent;
  private final DialerCall call;

  public AnswerBroadcastFn(FlipOpenToAnswerReceiverImpl receiver, Intent intent, DialerCall call) {
    this.receiver = receiver;
    this.intent = intent;
    this.call = call;
  }

  @Override
  public Void apply(Boolean enabled) {
    // The intent's FORCE_ENABLE_EXTRA, which defaults to false, can override a disabled result:
    // apply(false) with the extra set to true still broadcasts.
    boolean forceEnableResponse =
        intent.getBooleanExtra(FORCE_ENABLE_EXTRA, false);
    // With neither the check nor the extra set, nothing is sent. Every path returns null, so the
    // transformed future always completes with null.
    if (!(enabled || forceEnableResponse)) {
      return null;
    }

    String action = ACTION_ANSWER_VOICE_INCOMING_CALL;
    // Voice is the default. When call.isCancelled() returns true the video action wins, and the
    // RTT branch is reached only when it returns false.
    if (call.isCancelled()) {
      action = ACTION_ANSWER_VIDEO_INCOMING_CALL;
    } else if (!call.isReady() && call.hasRttRequest && call.canUpgradeToRttCall()) {
      action = ACTION_ANSWER_AS_RTT_INCOMING_CALL;
    }

    // The intent names the receiver class, so only that receiver gets the broadcast.
    Intent answerIntent =
        new Intent(receiver.context, LegacyNotificationBroadcastReceiver_Receiver.class);
    answerIntent.setAction(action);
    receiver.context.sendBroadcast(answerIntent);
    return null;
  }

  static final String ACTION_ANSWER_VOICE_INCOMING_CALL =
      "com.android.incallui.ACTION_ANSWER_VOICE_INCOMING_CALL";
  static final String ACTION_ANSWER_VIDEO_INCOMING_CALL =
      "com.android.incallui.ACTION_ANSWER_VIDEO_INCOMING_CALL";
  private static final String ACTION_ANSWER_AS_RTT_INCOMING_CALL =
      "com.android.incallui.ACTION_ANSWER_AS_RTT_INCOMING_CALL";
  static final String FORCE_ENABLE_EXTRA = "com.android.dialer.olsonimpl.FORCE_ENABLE_EXTRA";
}
