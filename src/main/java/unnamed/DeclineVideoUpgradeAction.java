/*
 * Status-bar action that declines the current call's pending video upgrade. It logs the request,
 * records the decline event, then tells the call's current state to decline the video request.
 */
package unnamed;

public final class DeclineVideoUpgradeAction implements StatusBarAction {
  private final VideoNotificationController controller;

  public DeclineVideoUpgradeAction(VideoNotificationController controller) {
    this.controller = controller;
  }

  @Override
  public final void execute() {
    VideoNotificationController controller = this.controller;
    LogBuilder logBuilder = VideoNotificationController.LOGGER.atInfo();
    logBuilder.X("com/android/incallui/video/tidepods/statusbarnotification/VideoNotificationController", "declineVideoUpgradeRequest", 44, "VideoNotificationController.java");
    logBuilder.q("decline video upgrade request");
    controller.eventLogger.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_DECLINE_VIDEO_UPGRADE);
    controller.call.getCurrentState().declineVideoRequest();
  }
}
