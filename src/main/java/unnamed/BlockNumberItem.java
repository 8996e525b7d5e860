package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.provider.BlockedNumberContract;

/** Call log menu item that adds the row's number to the system's blocked numbers. */
final class BlockNumberItem implements ActionItem {
  final Context context;
  final ReportRequest report;

  public BlockNumberItem(Context context, ReportRequest report) {
    this.context = context;
    this.report = report;
  }

  @Override
  public final int getTitle() {
    return R.string.block_number_label;
  }

  @Override
  public final int getIcon() {
    return R.drawable.ic_block;
  }

  @Override
  public final void performAction() {
    block(context, report.number);
    ComponentLocator.getEventLoggerProvider(context)
        .getEventLogger()
        .logPrimaryEvent(DialerEventType.CALL_LOG_BLOCK_NUMBER);
  }

  /** Adds the number to the system list, when this user may block numbers. */
  static void block(Context context, String number) {
    if (!BlockingCompat.canUseNewFiltering(context)) {
      return;
    }
    ContentValues values = new ContentValues();
    values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
    context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
  }
}
