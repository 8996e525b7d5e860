package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binds the actions of an expanded conversation history row: a voice call, a video call when the
 * row offers one, and a message when the device can send one.
 */
public final class ExpandedActionsBinder {
  private ExpandedActionsBinder() {}

  /** Puts the row's actions into the container's action list, replacing those bound before. */
  public static void bindActions(Context context, ViewGroup container, ExpandedActionsConfig config) {
    View list = container.findViewById(R.id.row_call_log_a_divider_contents);
    ViewGroup actions = list instanceof ViewGroup ? (ViewGroup) list : container;
    actions.removeAllViews();
    ProtoMessage key = config.callDetails.key == null ? ProtoMessage.DEFAULT_INSTANCE : config.callDetails.key;
    String number = key.label.isEmpty() ? key.description : key.label;
    if (number.isEmpty()) {
      return;
    }
    addAction(context, actions, R.string.call_details_voice_call, () -> placeCall(context, number, false));
    if (config.callOptions != null && config.callOptions.displayVideo) {
      addAction(context, actions, R.string.call_details_video_call, () -> placeCall(context, number, true));
    }
    if (MessagingUtil.canSendMessage(context)) {
      addAction(
          context,
          actions,
          R.string.call_details_action_send_message,
          () -> context.startActivity(IntentUtil.getSendSmsIntent(number)));
    }
  }

  /** Sets the start and end padding of the view, keeping its top and bottom padding. */
  public static void applyPadding(ViewGroup view, int start, int end) {
    view.setPaddingRelative(start, view.getPaddingTop(), end, view.getPaddingBottom());
  }

  private static void addAction(Context context, ViewGroup actions, int labelId, Runnable action) {
    TextView button = new TextView(context);
    button.setText(labelId);
    button.setOnClickListener(view -> action.run());
    actions.addView(button);
  }

  private static void placeCall(Context context, String number, boolean video) {
    CallLogBuilder callBuilder = CallIntent.newBuilder();
    callBuilder.setNumber(number);
    if (video) {
      callBuilder.setIsVideoCall(true);
    }
    CallStateUtil.startActivityFor(context, callBuilder);
  }
}
