/*
 * Click listener for the Duo invite button. It logs the invite and then hands the row's number to
 * the provider's Duo manager.
 */
package unnamed;

import android.view.View;

final class DuoInviteListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final String number;

  public DuoInviteListener(ConversationHistoryActionProvider provider, String number) {
    this.provider = provider;
    this.number = number;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    String number = this.number;

    // The event is logged before setAccount runs.
    provider.interactionLogger.logPrimaryEvent(DialerEventType.DUO_CALL_LOG_INVITE);

    provider.duoManager.setAccount(number);
  }
}
