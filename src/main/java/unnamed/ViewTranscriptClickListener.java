/*
 * Status-bar action that logs the view-transcript click, shows the transcript, then marks the
 * action handled straight away. Unlike accept and reject, it leaves the notification undismissed.
 */
package unnamed;

public final class ViewTranscriptClickListener implements StatusBarAction {
    private final RevelioCallController controller;

    public ViewTranscriptClickListener(RevelioCallController revelioCallController) {
        this.controller = revelioCallController;
    }

    @Override
    public final void execute() {
        RevelioCallController controller = this.controller;
        controller.eventLogger.logEvent(CallEventType.REVELIO_VIEW_TRANSCRIPT_CLICKED);
        controller.revelioCall.showTranscript();
        controller.onActionHandled();
    }
}
