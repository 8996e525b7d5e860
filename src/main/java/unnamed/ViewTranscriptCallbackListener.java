package unnamed;

/**
 * Opens the screened call's transcript when the screening notification itself is tapped, and
 * marks the notification handled.
 */
public final class ViewTranscriptCallbackListener implements StatusBarAction {
  private final RevelioCallController controller;

  public ViewTranscriptCallbackListener(RevelioCallController controller) {
    this.controller = controller;
  }

  @Override
  public void execute() {
    controller.revelioCall.showTranscript();
    controller.onActionHandled();
  }
}
