/*
 * Fallback for any exception from the token fetch. It logs the cause, then writes
 * CONSENT_STATUS_UNKNOWN and the fixed error code 5499 into the builder it was given, setting bits
 * 4 and 0x10 with them, and returns the built response. Fields already on that builder keep their
 * values.
 */
package unnamed;

/** Builds a {@link ConstellationTokenResponse} when the constellation token fetch throws. */
final class TokenExceptionMapper implements Function {
  private final MessageBuilder builder;

  public TokenExceptionMapper(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(Object throwable) {
    // Throws ClassCastException if handed a Throwable that is not an Exception.
    Exception exception = (Exception) throwable;
    LogBuilder logBuilder = VerifiedNumberProvider.logger.atWarning();
    logBuilder.withCause(exception);
    logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/VerifiedNumberProvider",
            "", 145, "VerifiedNumberProvider.java");
    logBuilder.log("Failed to get constellation token.");

    ConsentStatus consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConstellationTokenResponse response = (ConstellationTokenResponse) builder.instance;
    response.consentStatus = consentStatus.value;
    response.bitField0 |= 4;
    response.bitField0 |= 0x10;
    response.errorCode = 5499;
    return (ConstellationTokenResponse) builder.build();
  }
}
