package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the dialogs that block a call history row's number or report it as spam. Confirming either
 * one sends the local block broadcast that {@link BlockNumberPresenter} acts on.
 */
public final class BlockReportDialogs {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/blockreportspam/BlockReportDialogs");

  private BlockReportDialogs() {}

  /** Asks whether to block the note's number. */
  public static void showBlockDialog(Context context, CallNote note) {
    show(context, note, R.string.action_block_report_number);
  }

  /** Asks whether to report the note's number as spam (and so block it). */
  public static void showReportSpamDialog(Context context, CallNote note) {
    show(context, note, R.string.action_report_as_spam_short_default);
  }

  private static void show(Context context, CallNote note, int titleId) {
    LogBuilder log = (LogBuilder) LOGGER.atInfo();
    log.log("showing dialog for a note of type %d", note.type);
    // The note's description is the number as shown; its label is the number to block.
    String shownNumber = note.description.isEmpty() ? note.label : note.description;
    new AlertDialog.Builder(context)
        .setTitle(titleId)
        .setMessage(shownNumber)
        .setPositiveButton(
            titleId,
            (dialog, which) ->
                LocalBroadcasts.getInstance(context)
                    .sendBroadcast(
                        new Intent(BlockNumberPresenter.ACTION_BLOCK_NUMBER)
                            .putExtra(BlockNumberPresenter.EXTRA_NUMBER, note.label)))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }
}
