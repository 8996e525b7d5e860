/*
 * Each state's enter calls this with a stateless factory singleton, which turns every listener
 * into an operation whose returned future is watched for failure.
 */
package unnamed;

/** Sends events to all attached listeners. */
final class CallEventSender {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/incall/core/call/events/impl/CallEventSender");

  private final FeatureSetProvider featureSetProvider;

  public CallEventSender(FeatureSetProvider featureSetProvider) {
    this.featureSetProvider = featureSetProvider;
  }

  /** Sends an event to all attached state listeners. */
  public void sendEvent(EventOperationFactory operationFactory) {
    // Listeners are called one after another on the caller's thread, and their futures are not
    // awaited, so a slow listener does not hold up the rest.
    for (Object eventProvider : featureSetProvider.getFeatures()) {
      try {
        FutureErrors.logOnFailure(
            operationFactory.createOperation(eventProvider).execute(),
            "listener returned failed future");
      } catch (Exception e) {
        LogBuilder logApi = LOG.atWarning();
        logApi.withCause(e);
        logApi.withInjectedLogSite(
            "com/android/dialer/incall/core/call/events/impl/CallEventSender", "sendEvent", 40,
            "CallEventSender.java");
        logApi.log("failed calling event listener");
      }
    }
  }
}
