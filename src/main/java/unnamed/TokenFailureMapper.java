/*
 * Turns a StatusException from the token fetch into a response. The status code becomes errorCode.
 * Code 5001, logged as missing consent, sets NOT_CONSENTED, and any other code sets
 * CONSENT_STATUS_UNKNOWN. For example, 5001 yields errorCode 5001 with NOT_CONSENTED, and 7 yields
 * errorCode 7 with CONSENT_STATUS_UNKNOWN.
 */
package unnamed;

/** Builds a {@link ConstellationTokenResponse} from a failed constellation token fetch. */
final class TokenFailureMapper implements Function {
  private final MessageBuilder builder;

  public TokenFailureMapper(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(Object throwable) {
    // Any other Throwable fails this cast with ClassCastException.
    StatusException exception = (StatusException) throwable;
    int errorCode = exception.getStatusCode();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConstellationTokenResponse response = (ConstellationTokenResponse) builder.instance;
    // Bit 0x10 is set together with errorCode, as in the other two builders of this response.
    response.bitField0 |= 0x10;
    response.errorCode = errorCode;

    ConsentStatus consentStatus;
    if (errorCode == 5001) {
      LogBuilder logBuilder = VerifiedNumberProvider.logger.atWarning();
      logBuilder.withCause(exception);
      logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/VerifiedNumberProvider",
              "", 132, "VerifiedNumberProvider.java");
      
      logBuilder.log("Failed to get constellation token because there is no consent.");
      consentStatus = ConsentStatus.NOT_CONSENTED;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
    } else {
      LogBuilder logBuilder2 = VerifiedNumberProvider.logger.atWarning();
      logBuilder2.withCause(exception);
      logBuilder2.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/VerifiedNumberProvider", "", 136, "VerifiedNumberProvider.java");
      
      logBuilder2.log("Failed to get constellation token.");
      consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
    }

    // Both branches share this write of consentStatus with bit 4, so every response from here
    // carries both a consent status and an error code.
    ConstellationTokenResponse statusResponse = (ConstellationTokenResponse) builder.instance;
    statusResponse.consentStatus = consentStatus.value;
    statusResponse.bitField0 |= 4;
    return (ConstellationTokenResponse) builder.build();
  }
}
