package unnamed;

/** The notification's Hang up action: logs the tap and disconnects the call. */
public final class DisconnectCallAction implements StatusBarAction {

  private final InCallActionContext context;

  public DisconnectCallAction(InCallActionContext context) {
    this.context = context;
  }

  @Override
  public final void execute() {
    InCallActionContext context = this.context;
    context.notifier.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_DISCONNECT);
    // A failed disconnect is only logged.
    FutureErrors.logOnFailure(context.callManager.disconnect(), "Failed to disconnect call.");
  }
}
