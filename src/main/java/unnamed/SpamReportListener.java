/*
 * Handles a click on a conversation history row's block-and-report action. It logs the given event
 * through the provider's interaction logger, then opens the block dialog with the row's call note.
 */
package unnamed;

import android.view.View;
import java.util.Optional;

/** The block-and-report action: logs the event, then opens the block dialog for the row. */
final class SpamReportListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final DialerEventType eventType;
  private final Optional reason;
  private final CallNote note;

  public SpamReportListener(
      ConversationHistoryActionProvider provider,
      DialerEventType eventType,
      Optional reason,
      CallNote note) {
    this.provider = provider;
    this.eventType = eventType;
    this.reason = reason;
    this.note = note;
  }

  @Override
  public final void onClick(View view) {
    provider.interactionLogger.logPrimaryEvent(eventType);
    // The dialog is shown in the provider's context, not the clicked view's.
    BlockReportDialogs.showBlockDialog(provider.context, note);
  }
}
