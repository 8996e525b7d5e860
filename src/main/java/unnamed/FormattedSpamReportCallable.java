/*
 * Marks one number as spam on a background thread, then reports it. The record is copied into a
 * builder, its number becomes the E.164 form when formatting succeeds, the builder is marked in
 * the spam database, the app's version name is stamped on it, and the built record is sent.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.concurrent.Callable;

/**
 * Normalizes the number to the E164 format with the given country iso, marks it as spam and sends
 * a report when marking did not return -1.
 */
final class FormattedSpamReportCallable implements Callable {
  private final SpamAsyncTaskUtil owner;
  private final SpamNumberRecord request;
  private final String countryIso;

  public FormattedSpamReportCallable(SpamAsyncTaskUtil owner, SpamNumberRecord request, String countryIso) {
    this.owner = owner;
    this.request = request;
    this.countryIso = countryIso;
  }

  @Override
  public final Object call() {
    SpamAsyncTaskUtil owner = this.owner;
    SpamNumberRecord request = this.request;
    String countryIso = this.countryIso;
    SpamDatabase spamDatabase = owner.spamManager;
    EntryPoints.checkBackgroundThread();
    long i = -1;

    // Bit 8 is set together with the number field; when it is clear or the number is empty,
    // nothing is marked and null is returned.
    if ((request.bits & 8) != 0 && !request.number.isEmpty()) {
      MessageBuilder builder = (MessageBuilder) request.dynamicMethod(5);
      builder.mergeFrom(request);
      String number = PhoneNumberUtils.formatNumberToE164(((SpamNumberRecord)builder.b).number, countryIso);
      if (!TextUtils.isEmpty(number)) {
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        SpamNumberRecord spamNumberRecord = (SpamNumberRecord)builder.b;
        number.getClass();
        spamNumberRecord.bits |= 0x8;
        spamNumberRecord.number = number;
      }
      // If E.164 formatting gives an empty string, the number is marked as it came in.
      i = spamDatabase.markAsSpam(builder);
      String versionName = CallLogSpamUtils.getVersionName(spamDatabase.context);
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      SpamNumberRecord spamNumberRecord = (SpamNumberRecord)builder.b;
      versionName.getClass();
      spamNumberRecord.bits |= 0x2000000;
      spamNumberRecord.version = versionName;

      // The version is stamped only after marking, so just the report carries it; a -1 from
      // marking sends no report.
      if (i != -1) {
        spamDatabase.sendSpamReport((SpamNumberRecord)builder.build());
      }
    }
    return null;
  }
}
