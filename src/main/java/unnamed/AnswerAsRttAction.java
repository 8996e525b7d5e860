/*
 * Handles the status-bar answer-as-RTT action: execute logs the event, has the held call
 * controller answer the call as RTT, then starts the in-call activity so the call screen comes up.
 */
package unnamed;

import android.content.Context;

public final class AnswerAsRttAction implements StatusBarAction {
  private final Context context;
  private final CallNotificationHolder tracker;
  private final ContactEventLogger eventLogger;

  public AnswerAsRttAction(Context context, CallNotificationHolder tracker, ContactEventLogger eventLogger) {
    this.context = context;
    this.tracker = tracker;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void execute() {
    this.eventLogger.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_ANSWER_AS_RTT);
    // Logging comes first, so the tap is recorded even if answering throws; the activity only
    // starts once answering returns.
    this.tracker.notifier.answerAsRtt();
    Context context = this.context;
    context.startActivity(InCallActivityIntents.createIntent(context, false, false, false));
  }
}
