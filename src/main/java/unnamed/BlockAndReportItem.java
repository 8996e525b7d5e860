/*
 * A call log menu action that blocks the report's number, sends a spam report for it and logs one
 * primary event, with a fixed title and icon.
 */
package unnamed;

import android.content.Context;

/** Call log menu item that blocks the row's number and reports it as spam. */
final class BlockAndReportItem implements ActionItem {
  final Context context;
  final ReportRequest report;

  public BlockAndReportItem(Context context, ReportRequest report) {
    this.context = context;
    this.report = report;
  }

  @Override
  public final int getTitle() {
    return R.string.action_block_report_spam;
  }

  @Override
  public final int getIcon() {
    return R.drawable.ic_block;
  }

  @Override
  public final void performAction() {
    // When this user cannot block numbers, block returns without inserting, but the report and the
    // event log still happen.
    BlockNumberItem.block(context, report.number);
    SpamReporter.reportNow(context, report);
    ComponentLocator.getEventLoggerProvider(context)
        .getEventLogger()
        .logPrimaryEvent(DialerEventType.CALL_LOG_BLOCK_REPORT_SPAM);
  }
}
