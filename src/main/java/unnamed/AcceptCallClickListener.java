/*
 * Status-bar action that accepts the screened call: it logs the click, dismisses the notification,
 * then starts the accept and attaches AcceptCallCallback2 to run on the controller's executor.
 */
package unnamed;

public final class AcceptCallClickListener implements StatusBarAction {
    private final RevelioCallController controller;

    public AcceptCallClickListener(RevelioCallController revelioCallController) {
        this.controller = revelioCallController;
    }

    @Override
    public final void execute() {
        RevelioCallController controller = this.controller;
        controller.eventLogger.logEvent(CallEventType.REVELIO_ACCEPT_CALL_CLICKED);
        controller.notificationController.dismiss();
        // The controller's onActionHandled runs only after the accept future succeeds, not at
        // click time.
        FutureTransforms.addCallback(controller.revelioCall.accept(), new AcceptCallCallback2(controller), controller.executor);
    }
}
