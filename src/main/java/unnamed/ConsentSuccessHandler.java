/*
 * Success branch of the consent registration: marks the log record with its success index and logs
 * it. It then hands the store a TimestampSetter carrying this registration's start time, which the
 * next consented doRegister reads back as the lower bound of its verification query.
 */
package unnamed;

final class ConsentSuccessHandler implements AsyncFunction {
  private final VerifiedCallRegistrationClient client;
  private final MessageBuilder builder;
  private final long startTimeMillis;

  public ConsentSuccessHandler(
      VerifiedCallRegistrationClient client, MessageBuilder builder, long startTimeMillis) {
    this.client = client;
    this.builder = builder;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final ListenableFuture apply(Object inp) {
    VerifiedCallRegistrationClient dispatcher = this.client;
    MessageBuilder builder = this.builder;
    long startTimeMillis = this.startTimeMillis;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ((ConsentRequestMessage) builder.message).retryCount = ProxyAuthenticator.toIndex(3);
    dispatcher.userSettings.logNetworkStatus(builder);

    return dispatcher.taskRunner.submit(new TimestampSetter(startTimeMillis), dispatcher.executor);
  }
}
