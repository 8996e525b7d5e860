package unnamed;

import android.content.Intent;

/**
 * Feedback on a call placed through the carrier's services: after a good rating there is
 * nothing more to ask, so the rating is only logged with the call's information.
 */
public final class CarrierServicesFeedbackHandler implements FeedbackHandler {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/feedback/impl/CarrierServicesFeedbackHandler");

  private final Intent intent;
  private final FeedbackHandlerFactory factory;

  public CarrierServicesFeedbackHandler(Intent intent, FeedbackHandlerFactory factory) {
    this.intent = intent;
    this.factory = factory;
  }

  @Override
  public void handleGoodRating() {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite("com/android/dialer/feedback/impl/CarrierServicesFeedbackHandler", "handleGoodRating", 0,
        "CarrierServicesFeedbackHandler.java");
    log.log("good rating for call %s", intent.getBundleExtra("call_info_bundle"));
  }

  @Override
  public void onUnsubscribe() {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/feedback/impl/CarrierServicesFeedbackHandler", "onUnsubscribe", 0, "CarrierServicesFeedbackHandler.java");
    log.log("unsubscribed from feedback for call %s", intent.getBundleExtra("call_info_bundle"));
  }
}
