/*
 * Click listener that logs a create-contact event, using the call-details or call-log event by
 * origin. It then launches the intent the provider built ahead of time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class CreateContactListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final Intent intent;

  public CreateContactListener(ConversationHistoryActionProvider provider, boolean fromCallDetails, Intent intent) {
    this.provider = provider;
    this.fromCallDetails = fromCallDetails;
    this.intent = intent;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    boolean fromCallDetails = this.fromCallDetails;
    Intent intent = this.intent;

    DialerEventType dialerEventType = fromCallDetails
        ? DialerEventType.CREATE_NEW_CONTACT_FROM_CALL_DETAILS
        : DialerEventType.CREATE_NEW_CONTACT_FROM_CALL_LOG;
    provider.interactionLogger.logPrimaryEvent(dialerEventType);

    // The same Intent object is launched on every click.
    ActivityLauncher.launch(provider.context, intent);
  }
}
