/*
 * Turns the stored last-registration timestamp into the verifications made since then. A default
 * timestamp, which TimestampExtractor3 also returns when none is set, gives an empty list without
 * querying. Otherwise the table is queried from that time up to timeoutMillis, which doRegister
 * sets to its own start time.
 */
package unnamed;

final class RegistrationTimeoutFunction implements AsyncFunction {
  private final VerifiedCallRegistrationClient client;
  private final long timeoutMillis;

  public RegistrationTimeoutFunction(VerifiedCallRegistrationClient client, long timeoutMillis) {
    this.client = client;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final ListenableFuture apply(Object inp) {
    VerifiedCallRegistrationClient registrator = this.client;
    long timeoutMillis = this.timeoutMillis;
    Timestamp lastRegistrationTime = (Timestamp) inp;

    if (lastRegistrationTime.equals(Timestamp.DEFAULT_INSTANCE)) {
      return Futures.immediateFuture(ImmutableList.of());
    } else {
      long requestTimeMillis = TimeValues.toMillis(lastRegistrationTime);
      return registrator.timeSource.getVerificationsBetween(requestTimeMillis, timeoutMillis);
    }
  }
}
