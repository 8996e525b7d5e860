package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

/**
 * Shows the dialogs that block a call history row's number or report it as spam. Confirming either
 * one sends the local block broadcast that {@link BlockNumberPresenter} acts on: the block dialog
 * says whether its "report as spam" box was ticked, the report dialog always reports.
 */
public final class BlockReportDialogs {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/blockreportspam/BlockReportDialogs");

  private BlockReportDialogs() {}

  /** Asks whether to block the note's number. */
  public static void showBlockDialog(Context context, CallNote note) {
    CheckBox reportSpam = new CheckBox(context);
    reportSpam.setText(R.string.report_spam_label_1);
    reportSpam.setChecked(true);
    show(context, note, R.string.action_block_report_number, reportSpam);
  }

  /** Asks whether to report the note's number as spam (and so block it). */
  public static void showReportSpamDialog(Context context, CallNote note) {
    show(context, note, R.string.action_report_as_spam_short_default, null);
  }

  private static void show(Context context, CallNote note, int titleId, CheckBox reportSpam) {
    LogBuilder log = LOGGER.atInfo();
    log.log("showing dialog for a note of type %d", note.type);
    // The note's description is the number as shown; its label is the number to block.
    String shownNumber = note.description.isEmpty() ? note.label : note.description;
    new AlertDialog.Builder(context)
        .setTitle(titleId)
        .setMessage(shownNumber)
        .setView(reportSpam)
        .setPositiveButton(
            titleId,
            (dialog, which) ->
                LocalBroadcasts.getInstance(context)
                    .sendBroadcast(
                        new Intent(BlockNumberPresenter.ACTION_BLOCK_NUMBER)
                            .putExtra(BlockNumberPresenter.EXTRA_NUMBER, note.label)
                            .putExtra(BlockNumberPresenter.EXTRA_CALL_TYPE, note.count)
                            .putExtra(
                                BlockNumberPresenter.EXTRA_REPORT_SPAM,
                                reportSpam == null || reportSpam.isChecked())))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }
}
