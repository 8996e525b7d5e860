package unnamed;

import android.content.Context;

/**
 * Logs what happens to the in-call notification for the in-call notification manager
 * ({@link NotificationHandler}): each time it asks for the notification to be shown again.
 */
public final class InCallNotificationHelper {
  private final Context context;
  private final ContactEventLogger logger;
  private final PrimesMetricsRecorder metricsRecorder;

  public InCallNotificationHelper(
      Context context, ContactEventLogger logger, PrimesMetricsRecorder metricsRecorder) {
    this.context = context;
    this.logger = logger;
    this.metricsRecorder = metricsRecorder;
  }

  /** Records that the notification was shown or updated. */
  public void logNotificationUpdated() {
    logger.logSecondaryEvent(CallEventType.CALL_NOTIFICATION_SHOWN_OR_UPDATED);
  }
}
