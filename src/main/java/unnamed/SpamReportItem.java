/*
 * Menu item that files a spam report for the request built by ActionBuilder and then logs a
 * block-report event. Its title varies with the label type that DefaultLabelResolver gives for the
 * context.
 */
package unnamed;

import android.content.Context;

final class SpamReportItem implements ActionItem {
  final Context context;
  final ReportRequest report;

  public SpamReportItem(Context context, ReportRequest report) {
    this.context = context;
    this.report = report;
  }

  @Override
  public final int getTitle() {
    // Label types 1, 2 and 3 map to the first three titles, and any other value, such as 0 or 4,
    // takes the last.
    switch (DefaultLabelResolver.getLabelType(context) - 1) {
      case 0:
        return 2132017387;
      case 1:
        return 2132017388;
      case 2:
        return 2132017389;
      default:
        return 2132017390;
    }
  }

  @Override
  public final int getIcon() {
    return 2131230879;
  }

  @Override
  public final void performAction() {
    SpamReporter.report(context, report);
    ComponentLocator.getEventLoggerProvider(context)
        .getEventLogger()
        .logPrimaryEvent(DialerEventType.CALL_LOG_BLOCK_REPORT_SPAM);
  }
}
