package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Reports a number of the call log as spam, through the app's spam checker. */
public final class SpamReporter {
  private SpamReporter() {}

  public static void report(Context context, ReportRequest report) {
    BlockedNumbersHelper spamChecker =
        ComponentLocator.get(context, SpamPromoComponent.class).getBlockedNumbersHelper();
    TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
    String countryIso = telephony == null ? "" : telephony.getNetworkCountryIso();
    // The report's source type is passed on; no reason is given, and the user gave no label.
    spamChecker.reportSpamCall(
        report.number, countryIso, report.sourceType, 0, SourceType.UNKNOWN_SOURCE_TYPE);
  }
}
