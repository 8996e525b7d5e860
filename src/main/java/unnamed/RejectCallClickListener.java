/*
 * Status-bar action that rejects the screened call: it logs the click, dismisses the notification,
 * then calls reject.
 */
package unnamed;

public final class RejectCallClickListener implements StatusBarAction {
    private final RevelioCallController controller;

    public RejectCallClickListener(RevelioCallController revelioCallController) {
        this.controller = revelioCallController;
    }

    @Override
    public final void execute() {
        RevelioCallController controller = this.controller;
        controller.eventLogger.logEvent(CallEventType.REVELIO_REJECT_CALL_CLICKED);
        controller.notificationController.dismiss();
        // The return value of reject is not used here, and onActionHandled is not called on this
        // path.
        controller.revelioCall.reject();
    }
}
