package unnamed;

import android.content.Context;

/** Call log menu item that reports the row's number as spam, without blocking it. */
final class ReportNumberItem implements ActionItem {
  final Context context;
  final ReportRequest report;

  public ReportNumberItem(Context context, ReportRequest report) {
    this.context = context;
    this.report = report;
  }

  @Override
  public final int getTitle() {
    return R.string.action_report_number;
  }

  @Override
  public final int getIcon() {
    return R.drawable.ic_block;
  }

  @Override
  public final void performAction() {
    SpamReporter.reportNow(context, report);
  }
}
