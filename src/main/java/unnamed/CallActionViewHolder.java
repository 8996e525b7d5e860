/*
 * Binds one dialpad action row: the adapter sets action, number, actionIndex and contact, and a
 * click on the whole row dispatches on action. Creating or adding to a contact and sending a
 * message launch intents; video and voice calls go through the CallHandler given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** View holder for an action on the number typed in the dialpad. */
final class CallActionViewHolder extends RecyclerViewHolder implements View.OnClickListener {

  public final Context context;
  public final ImageView avatar;
  public final TextView label;

  private final CallHandler callHandler;
  private final ContactEventLogger eventLogger;

  /** The action performed on click, from 1 to 5. */
  public int action;
  public int actionIndex;
  public String number;
  public WifiCallingIconsConfig contact;

  public CallActionViewHolder(View itemView, CallHandler callHandler) {
    super(itemView);
    this.context = itemView.getContext();
    this.avatar = (ImageView) itemView.findViewById(R.id.search_call_action_view_avatar);
    this.label = (TextView) itemView.findViewById(R.id.search_call_action_view_label);

    this.callHandler = callHandler;
    itemView.setOnClickListener(this);
    // The event logger is looked up once, from the component located for the row's context.
    eventLogger =
        ((EventLoggerProvider2)
                ComponentLocator.get(context, EventLoggerProvider2.class))
            .getEventLogger();
  }

  @Override
  public void onClick(View view) {
    Intent intent;
    // Cases 1, 2 and 4 log a dialer event before acting; the message and voice call cases log
    // none.
    switch (action) {
      case 1:
        eventLogger.logPrimaryEvent(DialerEventType.CREATE_NEW_CONTACT_FROM_DIALPAD);
        intent = MddUtils.newContactIntentWithExtras(null, number, -1);
        ActivityLauncher.launch(context, intent);
        return;
      case 2:
        eventLogger.logPrimaryEvent(DialerEventType.ADD_TO_A_CONTACT_FROM_DIALPAD);
        intent = MddUtils.newInsertOrEditIntentWithExtras(null, number, -1);
        ActivityLauncher.launch(context, intent, 2132017247);
        return;
      case 3:
        intent = MddUtils.newSmsIntent(number);
        ActivityLauncher.launch(context, intent);
        return;
      case 4:
        eventLogger.logPrimaryEvent(DialerEventType.IMS_VIDEO_REQUESTED_FROM_DIALPAD);
        // Cases 4 and 5 read contact, so it must be set before such a row is clicked.
        this.callHandler.placeCarrierVideoCall(number, actionIndex, contact.displayVideo);
        return;
      case 5:
        callHandler.placeCall(number, actionIndex, null, contact.displayVoice);
        return;
      default:
        // Any other value, such as 0 for a field never set, throws; e.g. action 7 gives "Invalid
        // action: 7".
        throw new IllegalStateException(
            new StringBuilder(27)
                .append("Invalid action: ")
                .append(action)
                .toString());
    }
  }
}
