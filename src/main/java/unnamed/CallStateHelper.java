package unnamed;

import android.provider.CallLog;

/**
 * Turns a call log type into the state that a voicemail entry labels: 1 an ordinary call (no
 * label), 2 a missed call, 3 a rejected or blocked call; 0 for a type it does not know.
 */
public final class CallStateHelper {
  private CallStateHelper() {}

  public static int stateCodeOf(int callType) {
    switch (callType) {
      case CallLog.Calls.MISSED_TYPE:
        return 2;
      case CallLog.Calls.REJECTED_TYPE:
      case CallLog.Calls.BLOCKED_TYPE:
        return 3;
      case CallLog.Calls.INCOMING_TYPE:
      case CallLog.Calls.OUTGOING_TYPE:
      case CallLog.Calls.VOICEMAIL_TYPE:
      case CallLog.Calls.ANSWERED_EXTERNALLY_TYPE:
        return 1;
      default:
        return 0;
    }
  }

  /** The string resource that labels a state other than 1. */
  public static int stateLabel(int stateCode) {
    return stateCode == 2
        ? R.string.notification_missed_call_title
        : R.string.blocked_call_notification_title;
  }
}
