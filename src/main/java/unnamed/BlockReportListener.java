/*
 * Click listener that opens a spam dialog for a call-log row, using a CallNote the provider built
 * when it created the action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class BlockReportListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final RealtimeRow row;
  private final CallNote note;

  public BlockReportListener(ConversationHistoryActionProvider provider, RealtimeRow row, CallNote note) {
    this.provider = provider;
    this.row = row;
    this.note = note;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    RealtimeRow row = this.row;
    CallNote note = this.note;

    // Verified calls get the report-spam dialog. Every other call gets the block dialog. Both
    // dialogs receive the same prepared note.
    boolean isVerifiedCall = CallUtils.isVerifiedCall(row);
    Context context = provider.context;

    if (isVerifiedCall) {
      BlockReportDialogs.showReportSpamDialog(context, note);
    } else {
      BlockReportDialogs.showBlockDialog(context, note);
    }
  }
}
