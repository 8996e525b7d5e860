/*
 * Only logs how the send finished; the Void result is ignored, and failures are logged with their
 * cause.
 */
package unnamed;

final class FeedbackSendCallback implements FutureCallback {

  @Override
  public final void onFailure(Throwable exception) {
    FeedbackSenderImpl.logger.atWarning().withCause(exception).withInjectedLogSite("com/android/dialer/feedback/impl/FeedbackSenderImpl$1", "onFailure", 55, "FeedbackSenderImpl.java").log("sendFeedbackImpl unable to be completed");
  }

  @Override
  public final void onSuccess(Object o) {
    Void v = (Void) o;
    FeedbackSenderImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/feedback/impl/FeedbackSenderImpl$1", "onSuccess", 50, "FeedbackSenderImpl.java").log("sendFeedbackImpl completed successfully");
  }

  public FeedbackSendCallback() {}
}
