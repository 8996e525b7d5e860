package unnamed;

import android.text.TextUtils;

final class VisualVoicemailGroupFunction implements sqc<Void, Void> {

  private final VoicemailDataManager service;

  public VisualVoicemailGroupFunction(VoicemailDataManager service) {
    this.service = service;
  }

  @Override
  public final sss a(Void v) {
    NotificationGroupManager notificationManager = service.notificationManager;
    rwk.a(!TextUtils.isEmpty("VisualVoicemailGroup"));
    // The notifications are fetched first, then handed to CancelNotificationGroupFunction on the
    // notification manager's own executor.
    return rsm.d(
        notificationManager.getNotifications(),
        new CancelNotificationGroupFunction(notificationManager),
        notificationManager.executor);
  }
}
