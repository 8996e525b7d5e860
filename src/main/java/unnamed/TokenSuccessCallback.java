/*
 * Builds the success response from the list of VerifiedPhoneNumber results. It stops the metric
 * timer and the stopwatch, stores the elapsed milliseconds as the timestamp, and sets errorCode 0
 * and CONSENTED. It then copies the first entry's id_token extra into idToken and its number into
 * token when each is non-empty. An empty list still yields a CONSENTED response, just without
 * either string.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Builds a {@link ConstellationTokenResponse} from a successful phone number verification. */
final class TokenSuccessCallback implements Function {
  private final VerifiedNumberProvider provider;
  private final ElapsedTimer stopwatch;
  private final MessageBuilder builder;

  public TokenSuccessCallback(
          VerifiedNumberProvider provider, ElapsedTimer stopwatch, MessageBuilder builder) {
    this.provider = provider;
    this.stopwatch = stopwatch;
    this.builder = builder;
  }

  @Override
  public final Object apply(Object objTokenList) {
    List<VerifiedPhoneNumber> tokenList = (List<VerifiedPhoneNumber>) objTokenList;
    // The stopwatch stops before elapsed is read, so the logged and stored duration ends when this
    // callback starts; tokenTimer separately stops its MetricEvents timer for the same step.
    provider.tokenTimer.stopTimer(MetricEvents.verifiedNumberConstellationToken);
    stopwatch.stop();

    long timeTaken = stopwatch.elapsed(TimeUnit.MILLISECONDS);
    DurationMessage duration = Durations.b(timeTaken);
    
    LogBuilder logBuilder = VerifiedNumberProvider.logger.atInfo();
    logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/VerifiedNumberProvider", "", 101, "VerifiedNumberProvider.java");
    logBuilder.log("verifyPhoneNumber took %d ms", timeTaken);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConstellationTokenResponse response = (ConstellationTokenResponse) builder.instance;
    // bits keeps the value after 0x10 is ORed in, and nothing touches bitField0 before the next
    // write. Starting from 0, the field goes to 0x10, then to 0x18 with the timestamp bit 8, then
    // to 0x1C after bit 4.
    int bits = response.bitField0 |= 0x10;
    response.errorCode = 0;
    response.timestamp = duration;
    response.bitField0 = bits | 8;
    ConsentStatus consentStatus = ConsentStatus.CONSENTED;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConstellationTokenResponse statusResponse = (ConstellationTokenResponse) builder.instance;
    statusResponse.consentStatus = consentStatus.value;
    statusResponse.bitField0 |= 4;

    // Only the first entry is read. With both strings present, bits 2 and 1 bring the field to
    // 0x1F.
    if (!tokenList.isEmpty()) {
      String idToken = tokenList.get(0).extras.getString("id_token");
      // Null or empty values are skipped, which leaves the "" default from the constructor in
      // place and the field's bit clear.
      if (!StringUtil.isNullOrEmpty(idToken)) {
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        ConstellationTokenResponse idTokenResponse = (ConstellationTokenResponse) builder.instance;
        idTokenResponse.bitField0 |= 2;
        idTokenResponse.idToken = idToken;
      }
      String token = tokenList.get(0).number;
      if (!StringUtil.isNullOrEmpty(token)) {
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        ConstellationTokenResponse tokenResponse = (ConstellationTokenResponse) builder.instance;
        tokenResponse.bitField0 |= 1;
        tokenResponse.token = token;
      }
    }
    return (ConstellationTokenResponse) builder.build();
  }
}
