/*
 * Handles lid-state change intents. It answers the ringing call when the lid opens and the
 * flip-to-answer check passes. onReceive rejects other actions, maps the lid extra to a LidState,
 * and looks up the call in CallList. Only for an open lid with a call does it run
 * component.isEnabled on the component's executor. AnswerBroadcastFn then runs on the direct
 * executor to send the answer broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class FlipOpenToAnswerReceiverImpl implements IntentHandler {

  /**
   * Public because AnswerBroadcastFn sends its broadcast through receiver.context.
   */
  public final Context context;
  private final FlipExecutorProvider component;

  public FlipOpenToAnswerReceiverImpl(Context context, FlipExecutorProvider component) {
    this.context = context;
    this.component = component;
  }

  @Override
  public ListenableFuture onReceive(Intent intent) {
    String action = intent.getAction();
    if (!"com.motorola.hardware.action.ACTION_LID_STATE_CHANGE".equals(action)) {
      LOGGER.atWarning().log("Invalid action: %s", intent.getAction());
      // Any other action yields a failed future rather than an exception thrown to the caller.
      return Futures.immediateFailedFuture(new IllegalStateException("Action not supported"));
    }

    LidState lidState;
    // A missing extra reads as LID_RESULT_ERROR and lands in INVALID, as does any code other than
    // -1, 0 or 1. For example, an extra of 1 gives LID_OPEN.
    switch (intent.getIntExtra(EXTRA_LID_STATE, LID_RESULT_ERROR)) {
      case LID_RESULT_OPENED:
        lidState = LidState.LID_OPEN;
        break;
      case LID_RESULT_CLOSED:
        lidState = LidState.LID_CLOSED;
        break;
      case LID_RESULT_ABSENT:
        lidState = LidState.LID_ABSENT;
        break;
      default:
        lidState = LidState.INVALID;
        break;
    }

    LOGGER.atInfo().log("received lid state: %s", lidState);

    // Null when CallList holds no call in state 5.
    DialerCall incomingCall = CallList.getInstance().getCallByState(5);
    // Only an open lid with a call present does any work. A closed, absent or invalid lid, or no
    // call, returns an already-completed null future.
    if (lidState == LidState.LID_OPEN && incomingCall != null) {
      FlipExecutorProvider component = this.component;
      return FutureTransforms.transform(
          component.executor.submit(Callables.wrapCallable(() -> component.isEnabled())),
          new AnswerBroadcastFn(this, intent, incomingCall),
          DirectExecutor.INSTANCE);
    }
    return ImmediateFuture.NULL;
  }

  private static final String EXTRA_LID_STATE = "com.motorola.hardware.extra.LID_STATE";
  /**
   * These are the integer codes read from EXTRA_LID_STATE. The -2 code serves only as the default
   * when the extra is absent.
   */
  private static final int LID_RESULT_ERROR = -2;
  private static final int LID_RESULT_ABSENT = -1;
  private static final int LID_RESULT_CLOSED = 0;
  private static final int LID_RESULT_OPENED = 1;

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/olson/impl/FlipOpenToAnswerReceiver");

  private enum LidState {
    LID_ABSENT,
    LID_OPEN,
    LID_CLOSED,
    INVALID
  }
}
