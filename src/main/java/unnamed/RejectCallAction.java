package unnamed;

/** The notification's Decline action: logs the tap and rejects the incoming call. */
public final class RejectCallAction implements StatusBarAction {

  private final InCallActionContext context;

  public RejectCallAction(InCallActionContext context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    InCallActionContext context = this.context;
    context.notifier.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_REJECT);
    context.callManager.reject();
  }
}
