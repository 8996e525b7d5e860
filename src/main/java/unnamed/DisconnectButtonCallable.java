/*
 * Builds the disconnect button for an active, held or dialing call when there is no other call,
 * and returns it in an Optional. A ringing call or any other state, or an existing other call,
 * gives an empty Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class DisconnectButtonCallable implements Callable {
  private final boolean hasOtherCall;
  private final CallState callState;
  private final Context context;

  public DisconnectButtonCallable(boolean hasOtherCall, CallState callState, Context context) {
    this.hasOtherCall = hasOtherCall;
    this.callState = callState;
    this.context = context;
  }

  @Override
  public final Object call() {
    boolean hasOtherCall = this.hasOtherCall;
    CallState callState2 = this.callState;
    Context context2 = this.context;
    java.util.Optional optional;
    // For example, a DIALING call with no other call gets the button, while a RINGING one does
    // not; the ringing case is covered only by the answer and reject buttons.
    if (!hasOtherCall
        && (callState2 == CallState.ACTIVE
        || callState2 == CallState.HOLDING
        || callState2 == CallState.DIALING)) {
      NotificationBuilder builder;

      builder = NotificationBuilders.newBuilder();
      builder.setActionType(NotificationActionType.DISCONNECT);
      builder.priority = 1;
      builder.setLabel(context2.getString(2132018181));
      // No color is set here, unlike the answer, answer-video and reject buttons, which each pass
      // a color resource.
      builder.setColor(Optional.empty());
      int drawable = 2131230880;
      Icon createWithResource = Icon.createWithResource(context2, drawable);
      builder.setIcon(createWithResource);

      optional = Optional.of(builder.build());

    } else {
      optional = Optional.empty();
    }
    return optional;
  }
}
