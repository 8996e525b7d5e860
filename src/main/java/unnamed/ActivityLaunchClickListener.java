/*
 * Click handler that builds an intent from the present RecordingEntry for the row's contact info
 * and the conversation id, then starts it from the holder's context.
 */
package unnamed;

import android.view.View;

final class ActivityLaunchClickListener implements View.OnClickListener {
  private final ConversationHistoryViewHolder2 holder;
  private final CallLogEntry row;
  private final String conversationId;

  public ActivityLaunchClickListener(ConversationHistoryViewHolder2 holder, CallLogEntry row, String conversationId) {
    this.holder = holder;
    this.row = row;
    this.conversationId = conversationId;
  }

  @Override
  public void onClick(View v) {
    // get() needs the voicemail provider to be present, which the adapter checks before attaching
    // this listener; missing contact info is replaced by the default instance.
    RecordingEntry recordingEntry = holder.voicemailProvider.get();
    ContactInfo contactInfo = row.contactInfo;
    this.holder.context.startActivity(
        recordingEntry.createIntent(
            contactInfo == null ? ContactInfo.DEFAULT_INSTANCE : contactInfo, conversationId));
  }
}
