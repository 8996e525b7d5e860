package unnamed;

/** The notification's Answer action: logs the tap, answers the call and opens the call screen. */
public final class AnswerCallAction implements StatusBarAction {

  private final InCallActionContext context;

  public AnswerCallAction(InCallActionContext context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    InCallActionContext context = this.context;
    context.notifier.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_ANSWER);
    // A failed answer is only logged; the call screen opens either way.
    FutureErrors.logOnFailure(context.callManager.answer(), "Failed to answer call.");
    context.startCallScreen();
  }
}
