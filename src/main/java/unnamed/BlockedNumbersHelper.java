package unnamed;

import android.telecom.Call;

/** Looks numbers up for spam and reports numbers as spam or not spam. */
public interface BlockedNumbersHelper {
  /** A future of the spam status of each number. */
  ListenableFuture lookupBatch(ImmutableSet numbers);

  /** The spam status of a number, looked up on the calling thread. */
  SpamStatus checkSpamStatusSync(String number, String countryCodeIso, String numberToCheck);

  /** A future of the spam status of an incoming call. */
  ListenableFuture checkSpamStatus(Call.Details details);

  void reportSpamFromNotification(String number, String countryCodeIso);

  void reportSpamCall(
      String number, String countryCodeIso, int sourceType, int reportReason, SourceType userLabel);

  void reportNotSpamCall(
      String number, String countryCodeIso, int sourceType, int reportReason, SourceType userLabel);

  /** Sends a built spam report; the future is done once it is logged. */
  ListenableFuture logReport(MessageBuilder reportBuilder);

  void reportNotSpamLookup(String number, String countryCodeIso, ContactSource2 contactSource);

  void reportSpamLookup(String number, String countryCodeIso, ContactSource2 contactSource);
}
