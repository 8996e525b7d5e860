package unnamed;

/** Looks up the carrier's verification of a missed call's number. */
final class CallVerificationMapper implements java.util.function.Function {
  private final MissedCall missedCall;

  CallVerificationMapper(MissedCall missedCall) {
    this.missedCall = missedCall;
  }

  @Override
  public Object apply(Object verificationLookup) {
    return ((CachedCallVerificationInfoLookup) verificationLookup).lookup(missedCall.callerNumber);
  }
}
