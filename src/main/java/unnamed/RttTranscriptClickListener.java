/*
 * Click handler that opens RttTranscriptActivity, started from the handler's activity, for the
 * row's countryIso, the conversation id and the transcript session captured when the row was
 * bound. The adapter attaches it only to rows with isNew set, and a new session reaches this
 * listener only through a rebind.
 */
package unnamed;

import android.view.View;

import com.android.dialer.rtt.transcript.RttTranscriptActivity;

final class RttTranscriptClickListener implements View.OnClickListener {
  private final ConversationHistoryViewHolder2 holder;
  private final CallLogEntry row;
  private final String conversationId;
  private final CallDetailsProto transcriptSession;

  public RttTranscriptClickListener(ConversationHistoryViewHolder2 holder, CallLogEntry row, String conversationId, CallDetailsProto transcriptSession) {
    this.holder = holder;
    this.row = row;
    this.conversationId = conversationId;
    this.transcriptSession = transcriptSession;
  }

  @Override
  public void onClick(View v) {
    holder.handler.activity.startActivity(
        RttTranscriptActivity.createIntent(
            holder.handler.activity, row.countryIso, conversationId, transcriptSession));
  }
}
