/*
 * Builds the answer-as-video button for a ringing video call when there is no other call, and
 * returns it in an Optional. Any other state, an existing other call, or a non-video call gives an
 * empty Optional. Unlike the plain answer button, held calls are not an input here, so they do not
 * suppress this button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class AnswerVideoButtonCallable implements Callable {
  private final boolean hasOtherCall;
  private final CallState callState;
  private final boolean isVideoCall;
  private final Context context;

  public AnswerVideoButtonCallable(
      boolean hasOtherCall, CallState callState, boolean isVideoCall, Context context) {
    this.hasOtherCall = hasOtherCall;
    this.callState = callState;
    this.isVideoCall = isVideoCall;
    this.context = context;
  }

  @Override
  public final Object call() {
    boolean hasOtherCall = this.hasOtherCall;
    java.util.Optional optional;
    CallState callState2 = this.callState;
    boolean isVideoCall = this.isVideoCall;
    Context context2 = this.context;
    // For example, RINGING with video and no other call builds the button, while the same call
    // with isVideoCall false returns an empty Optional.
    if (!hasOtherCall && callState2 == CallState.RINGING && isVideoCall) {
      NotificationBuilder builder = NotificationBuilders.newBuilder();
      builder.setActionType(NotificationActionType.ANSWER_VIDEO);
      builder.priority = 3;
      builder.setLabel(context2.getString(2132018179));
      builder.setColor(Optional.of(context2.getColor(2131100168)));
      int drawableId = 2131231170;
      Icon createWithResource = Icon.createWithResource(context2, drawableId);
      builder.setIcon(createWithResource);

      optional = Optional.of(builder.build());

    } else {
      optional = Optional.empty();
    }
    return optional;
  }
}
