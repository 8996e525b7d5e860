package unnamed;

/**
 * Opens the screened call's transcript on a long press of the screening bubble; the notification
 * stays, as the call is still being screened.
 */
public final class ViewTranscriptLongClickListener implements StatusBarAction {
  private final RevelioCallController controller;

  public ViewTranscriptLongClickListener(RevelioCallController controller) {
    this.controller = controller;
  }

  @Override
  public void execute() {
    controller.revelioCall.showTranscript();
  }
}
