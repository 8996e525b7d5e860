/*
 * Decides whether the notification should offer an answer button and, if so, builds it. call()
 * returns an Optional holding the built action only when there is no other call, no held call, and
 * the state is RINGING; every other combination gives an empty Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class AnswerButtonCallable implements Callable {
  private final boolean hasOtherCall;
  private final boolean hasHeldCall;
  private final CallState callState;
  private final Context context;

  public AnswerButtonCallable(
      boolean hasOtherCall, boolean hasHeldCall, CallState callState, Context context) {
    this.hasOtherCall = hasOtherCall;
    this.hasHeldCall = hasHeldCall;
    this.callState = callState;
    this.context = context;
  }

  @Override
  public final Object call() {
    boolean hasOtherCall = this.hasOtherCall;
    boolean hasHeldCall = this.hasHeldCall;
    java.util.Optional optional;
    CallState callState2 = this.callState;
    Context context2 = this.context;
    // All three conditions must hold, so a ringing call while another call is held gives an empty
    // Optional.
    if (!hasOtherCall && !hasHeldCall && callState2 == CallState.RINGING) {
      NotificationBuilder builder = NotificationBuilders.newBuilder();
      builder.setActionType(NotificationActionType.ANSWER);
      // Priority 3 matches the answer-video and speaker buttons, while reject and disconnect use
      // 1.
      builder.priority = 3;
      builder.setLabel(context2.getString(2132018177));
      builder.setColor(Optional.of(context2.getColor(2131100167)));
      Icon createWithResource = Icon.createWithResource(context2, 2131231164);
      builder.setIcon(createWithResource);
      optional = Optional.of(builder.build());
    } else {
      optional = Optional.empty();
    }
    return optional;
  }

}
