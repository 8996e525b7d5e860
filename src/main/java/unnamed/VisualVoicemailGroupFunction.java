/*
 * Async step that ignores its input, fetches the current notifications from the service's
 * notification manager and transforms them with CancelNotificationGroupFunction on that manager's
 * executor, returning the resulting future.
 */
package unnamed;

import android.text.TextUtils;

final class VisualVoicemailGroupFunction implements AsyncFunction<Void, Void> {

  private final VoicemailDataServiceImpl service;

  public VisualVoicemailGroupFunction(VoicemailDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final ListenableFuture apply(Void v) {
    NotificationGroupManager notificationManager = service.notificationManager;
    Checks.checkArgument(!TextUtils.isEmpty("VisualVoicemailGroup"));
    return FutureTransforms.transform(
        notificationManager.getNotifications(),
        new CancelNotificationGroupFunction(notificationManager),
        notificationManager.executor);
  }
}
