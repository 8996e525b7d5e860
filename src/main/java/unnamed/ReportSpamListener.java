/*
 * A click listener that opens the report-spam dialog for the note it holds, using the provider's
 * context.
 */
package unnamed;

import android.view.View;

/** Opens the dialog that reports the row's number as spam. */
final class ReportSpamListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final CallNote note;

  ReportSpamListener(
      ConversationHistoryActionProvider provider, boolean fromCallDetails, CallNote note) {
    this.provider = provider;
    this.fromCallDetails = fromCallDetails;
    this.note = note;
  }

  @Override
  public final void onClick(View view) {
    // The clicked view and the fromCallDetails flag play no part here; only the provider's context
    // and the note reach the dialog.
    BlockReportDialogs.showReportSpamDialog(provider.context, note);
  }
}
