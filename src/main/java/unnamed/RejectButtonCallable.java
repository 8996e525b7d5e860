/*
 * Builds the reject button for a ringing call when there is no other call, and returns it in an
 * Optional; every other case gives an empty Optional. It shares the ringing condition with the
 * answer button but, unlike that one, does not look at held calls. It uses priority 1 and its own
 * color.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.Optional;
import java.util.concurrent.Callable;

final class RejectButtonCallable implements Callable {
  private final boolean hasOtherCall;
  private final CallState callState;
  private final Context context;

  public RejectButtonCallable(boolean hasOtherCall, CallState callState, Context context) {
    this.hasOtherCall = hasOtherCall;
    this.callState = callState;
    this.context = context;
  }

  @Override
  public final Object call() {
    boolean hasOtherCall = this.hasOtherCall;
    java.util.Optional optional;
    CallState callState2 = this.callState;
    Context context2 = this.context;
    // For example, a ringing call while another call exists returns an empty Optional.
    if (!hasOtherCall && callState2 == CallState.RINGING) {
      NotificationBuilder builder = NotificationBuilders.newBuilder();
      builder.setActionType(NotificationActionType.REJECT);
      builder.priority = 1;
      builder.setLabel(context2.getString(2132018180));
      int iconColor = context2.getColor(2131099777);
      builder.setColor(Optional.of(iconColor));
      int resourceId = 2131231146;
      Icon createWithResource = Icon.createWithResource(context2, resourceId);
      builder.setIcon(createWithResource);
      optional = Optional.of(builder.build());

    } else {
      optional = Optional.empty();
    }
    return optional;
  }
}
