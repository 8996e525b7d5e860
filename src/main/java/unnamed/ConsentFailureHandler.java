/*
 * Failure branch of the consent registration: marks the caller's log record with its failure
 * index, logs it, and fails again with the same exception so callers still see the error.
 */
package unnamed;

final class ConsentFailureHandler implements AsyncFunction {
  private final VerifiedCallRegistrationClient client;
  private final MessageBuilder builder;

  public ConsentFailureHandler(VerifiedCallRegistrationClient client, MessageBuilder builder) {
    this.client = client;
    this.builder = builder;
  }

  @Override
  public final ListenableFuture apply(Object inp) {
    VerifiedCallRegistrationClient registrator = this.client;
    MessageBuilder builder = this.builder;
    Exception exc = (Exception) inp;
    // Unfreezes a built builder once; clearing isBuilt lets the next write skip the copy.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ((ConsentRequestMessage) builder.message).retryCount = ProxyAuthenticator.toIndex(4);
    registrator.userSettings.logNetworkStatus(builder);
    return Futures.immediateFailedFuture(exc);
  }
}
