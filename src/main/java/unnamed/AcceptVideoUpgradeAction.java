/*
 * Status-bar action that accepts the current call's pending video upgrade. It logs the request,
 * records the accept event through the controller's event logger, then asks the call's current
 * state to accept the upgrade.
 */
package unnamed;

import android.content.Context;

public final class AcceptVideoUpgradeAction implements StatusBarAction {
  private final VideoNotificationController controller;

  public AcceptVideoUpgradeAction(VideoNotificationController controller) {
    this.controller = controller;
  }

  @Override
  public final void execute() {
    VideoNotificationController controller = this.controller;
    LogBuilder logBuilder = VideoNotificationController.LOGGER.atInfo();
    logBuilder.X("com/android/incallui/video/tidepods/statusbarnotification/VideoNotificationController", "acceptVideoUpgradeRequest", 35, "VideoNotificationController.java");
    logBuilder.q("accept video upgrade request");
    controller.eventLogger.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_ACCEPT_VIDEO_UPGRADE);
    VideoCallController videoCallController = controller.call.getCurrentState();
    Context context = controller.context;
    // The video state passed on is the one the call state reports as requested, not a fixed value,
    // so the upgrade is accepted exactly as requested.
    videoCallController.acceptUpgradeRequest(controller.call.getCurrentState().getRequestedVideoState());
  }
}
