package unnamed;

import android.telecom.TelecomManager;

/** How a call's number may be shown: allowed, restricted (hidden), unknown or a payphone. */
public enum ContactPresentation {
  ALLOWED,
  RESTRICTED,
  UNKNOWN,
  PAYPHONE;

  /** The presentation of a telecom handle presentation value; an unknown value is UNKNOWN. */
  public static ContactPresentation fromHandlePresentation(int presentation) {
    switch (presentation) {
      case TelecomManager.PRESENTATION_ALLOWED:
        return ALLOWED;
      case TelecomManager.PRESENTATION_RESTRICTED:
        return RESTRICTED;
      case TelecomManager.PRESENTATION_PAYPHONE:
        return PAYPHONE;
      default:
        return UNKNOWN;
    }
  }
}
