package unnamed;

import android.app.AlertDialog;
import android.view.View;

/** Shows the note kept for a call (its label and text) when the call note action is clicked. */
final class CallNoteListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final CallNote note;

  CallNoteListener(ConversationHistoryActionProvider provider, boolean fromCallDetails, CallNote note) {
    this.provider = provider;
    this.fromCallDetails = fromCallDetails;
    this.note = note;
  }

  @Override
  public void onClick(View view) {
    new AlertDialog.Builder(view.getContext())
        .setTitle(note.label)
        .setMessage(note.description)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
