package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Reports a number of the call log as spam, through the app's spam checker. */
public final class SpamReporter {
  private SpamReporter() {}

  /**
   * The call log menu's block-and-report item: asks, in the block dialog, whether to block the
   * number and report it as spam; the screen's {@link BlockNumberPresenter} does what is confirmed.
   */
  public static void report(Context context, ReportRequest report) {
    MessageBuilder builder = CallNote.DEFAULT_INSTANCE.n();
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallNote note = (CallNote) builder.b;
    note.label = report.number;
    note.count = report.numberType;
    // The call log's report type, as its row actions give it.
    note.type = 1;
    note.flags = 0xF;
    BlockReportDialogs.showBlockDialog(context, (CallNote) builder.build());
  }

  /** Reports the number as spam at once, with no dialog. */
  public static void reportNow(Context context, ReportRequest report) {
    BlockedNumbersHelper spamChecker =
        ComponentLocator.get(context, SpamPromoComponent.class).getBlockedNumbersHelper();
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    String countryIso = telephony == null ? "" : telephony.getNetworkCountryIso();
    // The report's source type is passed on; no reason is given, and the user gave no label.
    spamChecker.reportSpamCall(
        report.number, countryIso, report.sourceType, 0, SourceType.UNKNOWN_SOURCE_TYPE);
  }
}
