/*
 * Decides whether an incoming call's notification gets an answer-as-RTT button, returning an
 * Optional of the built action. The button appears only for a ringing call that is neither
 * conference nor video, where RTT is allowed and the RTT configuration is ALWAYS_VISIBLE; any
 * other combination yields an empty Optional.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class NotificationBuilderCallable implements Callable {
  private final boolean isConference;
  private final boolean isVideoCall;
  private final CallState callState;
  private final boolean isRttAllowed;
  private final RttConfiguration visibility;
  private final Context context;

  public NotificationBuilderCallable(boolean isConference, boolean isVideoCall, CallState callState,
      boolean isRttAllowed, RttConfiguration visibility, Context context) {
    this.isConference = isConference;
    this.isVideoCall = isVideoCall;
    this.callState = callState;
    this.isRttAllowed = isRttAllowed;
    this.visibility = visibility;
    this.context = context;
  }

  @Override
  public final Object call() {
    Optional builder;
    boolean isConference = this.isConference;
    boolean isVideoCall = this.isVideoCall;
    CallState callState = this.callState;
    boolean isRttAllowed = this.isRttAllowed;
    RttConfiguration visibility = this.visibility;
    Context context = this.context;
    // Example: a ringing voice call with RTT allowed but a configuration other than ALWAYS_VISIBLE
    // gets no button, and so does a ringing video call even with RTT always visible.
    if ((!isConference) && (!isVideoCall)
        && (callState == CallState.RINGING)
        && (isRttAllowed)
        && (visibility == RttConfiguration.ALWAYS_VISIBLE)) {
      NotificationBuilder nb = NotificationBuilders.newBuilder();
      nb.setActionType(NotificationActionType.ANSWER_AS_RTT);
      nb.priority = 2;
      nb.setLabel(context.getString(R.string.notification_answer_as_rtt_button));
      // Label, color and icon are resolved from app resources with the supplied context when the
      // callable runs.
      nb.setColor(Optional.of(context.getColor(R.color.notification_action_text_color)));
      nb.setIcon(Icon.createWithResource(context, R
          .drawable.quantum_ic_comment_text_vd_theme_24));
      builder = Optional.of(nb.build());
    } else {
      builder = Optional.empty();
    }
    return builder;
  }
}
