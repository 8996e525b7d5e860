/*
 * Handles the answer-video notification action. It logs the event, asks the call controller to
 * answer as video, passes the returned future to FutureErrors.logOnFailure with a message, and
 * then opens the in-call screen.
 */
package unnamed;

public final class AnswerVideoCallAction implements StatusBarAction {

  private final InCallActionContext context;

  public AnswerVideoCallAction(InCallActionContext context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    InCallActionContext context = this.context;
    context.notifier.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_ANSWER_VIDEO);
    FutureErrors.logOnFailure(context.callManager.answerVideo(), "Failed to answer video call.");
    context.startCallScreen();
  }
}
