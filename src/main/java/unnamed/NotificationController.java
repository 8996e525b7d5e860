package unnamed;

import android.app.Notification;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

/**
 * The in-call service that the legacy in-call UI is bound to, and the calls that go through it:
 * the ongoing-call notification that keeps the service in the foreground, the audio route, and
 * the answer to a post-dial prompt. The service is set on bind and cleared on unbind; without it
 * each call does nothing.
 */
public final class NotificationController {
  private static final NotificationController INSTANCE = new NotificationController();
  private static final int NOTIFICATION_ID = 1;

  public InCallService inCallService;
  private boolean showingNotification;

  private NotificationController() {}

  public static NotificationController getInstance() {
    return INSTANCE;
  }

  /** Shows or updates the ongoing-call notification and keeps the service in the foreground. */
  public void showNotification(Notification notification) {
    if (inCallService == null) {
      return;
    }
    inCallService.startForeground(NOTIFICATION_ID, notification);
    showingNotification = true;
  }

  /** Removes the ongoing-call notification. */
  public void cancelCallNotification() {
    if (inCallService == null || !showingNotification) {
      return;
    }
    inCallService.stopForeground(InCallService.STOP_FOREGROUND_REMOVE);
    showingNotification = false;
  }

  /** Removes the service's notification with this id. */
  public void cancelNotification(int notificationId) {
    if (inCallService != null) {
      inCallService.getSystemService(android.app.NotificationManager.class).cancel(notificationId);
    }
  }

  /** Removes what the service still shows before it is let go. */
  public void clear() {
    cancelCallNotification();
  }

  /** The service's audio state, or null when no service is bound. */
  public CallAudioState getAudioState() {
    return inCallService == null ? null : inCallService.getCallAudioState();
  }

  public void setAudioRoute(int route) {
    if (inCallService != null) {
      inCallService.setAudioRoute(route);
    }
  }

  /**
   * Answers the post-dial prompt of the call with this id: true sends the remaining characters,
   * false drops them.
   */
  public void setPostCharsDialogVisible(String callId, boolean proceed) {
    DialerCall call = CallList.getInstance().getCallById(callId);
    if (call != null) {
      call.telecomCall.postDialContinue(proceed);
    }
  }
}
