package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Feedback on a call that the connectivity monitor asked about: after a good rating there is
 * nothing more to ask, so the rating is only logged with the call's information.
 */
public final class ConnectivityMonitorFeedbackHandler implements FeedbackHandler {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/feedback/impl/ConnectivityMonitorFeedbackHandler");

  private final Context context;
  private final Intent intent;
  private final FeedbackHandlerFactory factory;

  public ConnectivityMonitorFeedbackHandler(
      Context context, Intent intent, FeedbackHandlerFactory factory) {
    this.context = context;
    this.intent = intent;
    this.factory = factory;
  }

  @Override
  public void handleGoodRating() {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/feedback/impl/ConnectivityMonitorFeedbackHandler",
        "handleGoodRating",
        0,
        "ConnectivityMonitorFeedbackHandler.java");
    log.log("good rating for call %s", intent.getBundleExtra("call_info_bundle"));
  }

  @Override
  public void onUnsubscribe() {
    LogBuilder log = LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/feedback/impl/ConnectivityMonitorFeedbackHandler", "onUnsubscribe", 0, "ConnectivityMonitorFeedbackHandler.java");
    log.log("unsubscribed from feedback for call %s", intent.getBundleExtra("call_info_bundle"));
  }
}
