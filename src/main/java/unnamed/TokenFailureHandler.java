/*
 * Catch handler for a failed token fetch. It logs the throwable at severe level as the cause. It
 * then returns a failed future holding the same throwable, so the failure still reaches the
 * caller's chain.
 */
package unnamed;

/** Logs a failed token fetch and passes the failure on. */
final class TokenFailureHandler implements AsyncFunction {
  static final AsyncFunction INSTANCE =
      new TokenFailureHandler();

  private TokenFailureHandler() {
  }

  @Override
  public final ListenableFuture apply(Object arg0) {
    Throwable throwable = (Throwable) arg0;
    LogBuilder info = (LogBuilder) CloudMessageDispatcher.LOGGER.atSevere();
    info.withCause(throwable);
    info.withInjectedLogSite("com/android/dialer/businessvoice/firebase/CloudMessageDispatcher", "", 54, "CloudMessageDispatcher.java");
    info.log("Failed to get token");
    return Futures.immediateFailedFuture(throwable);
  }
}
