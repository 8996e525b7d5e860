package unnamed;

import android.content.Context;

/**
 * Static helpers of the in-call code: its component entry points, and the names and valid
 * values of the video call type and of the status bar notification type.
 */
public final class CallComponent3 {
  private CallComponent3() {}

  /** The in-call component of the application. */
  public static InCallComponent2 get(Context context) {
    return ComponentLocator.get(context, InCallComponent2.class);
  }

  /** The metrics entry point of the application. */
  public static RecorderProvider getMetrics(Context context) {
    return ComponentLocator.get(context, RecorderProvider.class);
  }

  /** The video call type with this number (1 none, 2 carrier video, 3 Duo), 0 if there is none. */
  public static int forNumber(int number) {
    return number >= 1 && number <= 3 ? number : 0;
  }

  public static String toName(int videoCallType) {
    switch (videoCallType) {
      case 1:
        return "NO_VIDEO";
      case 2:
        return "CARRIER_VIDEO";
      case 3:
        return "DUO_VIDEO";
      default:
        return "null";
    }
  }

  /** The call state code as given when it is a known one (1–18), else 0. */
  public static int getState(int state) {
    return state >= 1 && state <= 18 ? state : 0;
  }

  /**
   * The status bar notification type for logs: 1 none, 2 in call, 3 incoming (see
   * LegacyStatusBarNotifier), other values by number.
   */
  public static String describeNotificationType(int notificationType) {
    switch (notificationType) {
      case 1:
        return "NONE";
      case 2:
        return "IN_CALL";
      case 3:
        return "INCOMING_CALL";
      default:
        return "TYPE_" + notificationType;
    }
  }
}
