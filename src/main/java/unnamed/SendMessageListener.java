/*
 * Click listener that logs a send-message event by origin and opens an SMS intent addressed to the
 * row's number in a new task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class SendMessageListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final RealtimeRow row;

  public SendMessageListener(ConversationHistoryActionProvider provider, boolean fromCallDetails, RealtimeRow row) {
    this.provider = provider;
    this.fromCallDetails = fromCallDetails;
    this.row = row;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    boolean fromCallDetails = this.fromCallDetails;
    RealtimeRow row = this.row;

    provider.interactionLogger.logPrimaryEvent(fromCallDetails
        ? DialerEventType.CALL_DETAILS_SEND_MESSAGE
        : DialerEventType.CALL_LOG_SEND_MESSAGE);

    // row.name is used as the number. The provider attaches this listener only when that name is
    // non-empty.
    ActivityLauncher.launch(provider.context, MddUtils.newSmsIntent(row.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
