/*
 * Click handler that starts an activity from the holder's handler activity, with an intent from
 * the CallDetailsIntentProvider in handler.details for the row's countryIso, the conversation id
 * and the transcript session.
 */
package unnamed;

import android.view.View;

final class ProviderLaunchClickListener implements View.OnClickListener {
  private final ConversationHistoryViewHolder2 holder;
  private final CallLogEntry row;
  private final String conversationId;
  private final CallDetailsProto transcriptSession;

  public ProviderLaunchClickListener(ConversationHistoryViewHolder2 holder, CallLogEntry row, String conversationId, CallDetailsProto transcriptSession) {
    this.holder = holder;
    this.row = row;
    this.conversationId = conversationId;
    this.transcriptSession = transcriptSession;
  }

  @Override
  public void onClick(View v) {
    // The session passed on is the one captured when this listener was created, not the adapter's
    // current one.
    holder.handler.activity.startActivity(
        ((CallDetailsIntentProvider) holder.handler.details.get())
            .createIntent(
                holder.handler.activity,
                row.countryIso,
                conversationId,
                transcriptSession));
  }
}
