/*
 * Maps the integer call states reported by android.telecom.Call onto enum constants, with UNKNOWN
 * as the fallback.
 */
package unnamed;

import android.telecom.Call;

/** Defines the state of a call. */
public enum CallState {

  /**
   * Declaration order matters: CallHoldTracker switches on ordinals, where RINGING is 3 and
   * DISCONNECTED is 6.
   */
  UNKNOWN,
  NEW,
  DIALING,
  RINGING,
  HOLDING,
  ACTIVE,
  DISCONNECTED,
  SELECT_PHONE_ACCOUNT,
  CONNECTING,
  DISCONNECTING,
  PULLING_CALL;

  public static CallState fromCode(int code) {
    switch (code) {
      case Call.STATE_NEW:
        return NEW;
      case Call.STATE_DIALING:
        return DIALING;
      case Call.STATE_RINGING:
        return RINGING;
      case Call.STATE_HOLDING:
        return HOLDING;
      case Call.STATE_ACTIVE:
        return ACTIVE;
      case Call.STATE_DISCONNECTED:
        return DISCONNECTED;
      case Call.STATE_SELECT_PHONE_ACCOUNT:
        return SELECT_PHONE_ACCOUNT;
      case Call.STATE_CONNECTING:
        return CONNECTING;
      case Call.STATE_DISCONNECTING:
        return DISCONNECTING;
      case Call.STATE_PULLING_CALL:
        return PULLING_CALL;
      // Any code not listed, including a negative value, maps to UNKNOWN rather than throwing.
      default:
        return UNKNOWN;
    }
  }
}
