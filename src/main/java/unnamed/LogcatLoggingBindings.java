/*
 * Writes info-level logcat lines for impression and interaction calls of ContactEventLogger and
 * ignores every other call. ClearcutLoggingBindings forwards its four impression methods and
 * logCount here after sending its own event, so these lines mirror what was sent. Each logging
 * method takes a fresh info builder from the shared logger, attaches a fixed injected log site and
 * formats one message. Enum arguments are printed by constant name, while interaction codes are
 * first mapped to names by a switch.
 */
package unnamed;

import android.widget.QuickContactBadge;

import java.util.Collection;

public final class LogcatLoggingBindings implements ContactEventLogger {
  /**
   * Shared by all methods; the class name string is also repeated in each injected log site.
   */
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/logging/logcat/LogcatLoggingBindings");

  @Override
  public final void logPrimaryEvent(DialerEventType code) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();

    String codeStr = code.name();

    // The injected site fixes the class, method name, line and file reported with the message
    // rather than letting the logger determine them.
    logBuilder.withInjectedLogSite("com/android/dialer/logging/logcat/LogcatLoggingBindings", "logImpression", 51, "LogcatLoggingBindings.java");
    logBuilder.log("Impression: %s", codeStr);
  }

  @Override
  public final void logSecondaryEvent(CallEventType code) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();

    String codeStr = code.name();

    logBuilder.withInjectedLogSite("com/android/dialer/logging/logcat/LogcatLoggingBindings", "logImpression", 56, "LogcatLoggingBindings.java");
    logBuilder.log("Impression: %s", codeStr);
  }

  @Override
  public final void logPrimaryEventWithDetails(DialerEventType code, String callId, long callStartTimeMillis) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    String codeStr = code.name();

    logBuilder.withInjectedLogSite("com/android/dialer/logging/logcat/LogcatLoggingBindings", "logCallImpression", 62, "LogcatLoggingBindings.java");
    // Only the event name and call id are printed; callStartTimeMillis is accepted but not logged.
    logBuilder.log("Impression: %s, CallId: %s", codeStr, callId);
  }

  @Override
  public final void logSecondaryEventWithDetails(CallEventType code, String callId, long callStartTimeMillis) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    String codeStr = code.name();

    logBuilder.withInjectedLogSite("com/android/dialer/logging/logcat/LogcatLoggingBindings", "logCallImpression", 68, "LogcatLoggingBindings.java");
    logBuilder.log("Impression: %s, CallId: %s", codeStr, callId);
  }

  /**
   * The remaining ContactEventLogger methods have empty bodies, so those events reach only
   * Clearcut.
   */
  @Override
  public final void logLabel(String impression) {
  }

  @Override
  public final void logCollection(Collection impression) {
  }

  @Override
  public final void logTimeoutConfig(TimeoutConfig impression) {
  }

  @Override
  public final void logCallQualityReport(CallQualityReport impression) {
  }

  @Override
  public final void logCallerIdSettings(CallerIdSettings impression) {
  }

  @Override
  public final void logCallerIdOptions(CallerIdOptions impression) {
  }

  @Override
  public final void logCount(int code) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    String interactionStr;
    // Codes 16 through 36 each map to their own name, e.g. 16 prints CALL_BLOCKED.
    switch (code) {
      case 16: {
        interactionStr = "CALL_BLOCKED";
        break;
      }
      case 17: {
        interactionStr = "BLOCK_NUMBER_CALL_LOG";
        break;
      }
      case 18: {
        interactionStr = "BLOCK_NUMBER_CALL_DETAIL";
        break;
      }
      case 19: {
        interactionStr = "BLOCK_NUMBER_MANAGEMENT_SCREEN";
        break;
      }
      case 20: {
        interactionStr = "UNBLOCK_NUMBER_CALL_LOG";
        break;
      }
      case 21: {
        interactionStr = "UNBLOCK_NUMBER_CALL_DETAIL";
        break;
      }
      case 22: {
        interactionStr = "UNBLOCK_NUMBER_MANAGEMENT_SCREEN";
        break;
      }
      case 23: {
        interactionStr = "IMPORT_SEND_TO_VOICEMAIL";
        break;
      }
      case 24: {
        interactionStr = "UNDO_BLOCK_NUMBER";
        break;
      }
      case 25: {
        interactionStr = "UNDO_UNBLOCK_NUMBER";
        break;
      }
      case 26: {
        interactionStr = "SPEED_DIAL_PIN_CONTACT";
        break;
      }
      case 27: {
        interactionStr = "SPEED_DIAL_REMOVE_CONTACT";
        break;
      }
      case 28: {
        interactionStr = "SPEED_DIAL_OPEN_CONTACT_CARD";
        break;
      }
      case 29: {
        interactionStr = "SPEED_DIAL_CLICK_CONTACT_WITH_AMBIGUOUS_NUMBER";
        break;
      }
      case 30: {
        interactionStr = "SPEED_DIAL_SET_DEFAULT_NUMBER_FOR_AMBIGUOUS_CONTACT";
        break;
      }
      case 31: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_CALL_LOG";
        break;
      }
      case 32: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_CALL_DETAILS";
        break;
      }
      case 33: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_ALL_CONTACTS_GENERAL";
        break;
      }
      case 34: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_CONTACTS_FRAGMENT_BADGE";
        break;
      }
      case 35: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_CONTACTS_FRAGMENT_ITEM";
        break;
      }
      case 36: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_SEARCH";
        break;
      }
      // Any code outside 16–36, negative or large, is printed with this label.
      default: {
        interactionStr = "OPEN_QUICK_CONTACT_FROM_VOICEMAIL";
        break;
      }
    }
    logBuilder.withInjectedLogSite("com/android/dialer/logging/logcat/LogcatLoggingBindings", "logInteraction", 73, "LogcatLoggingBindings.java");

    // The printed value is the name chosen above, never the numeric code.
    logBuilder.log("Interaction: %s", interactionStr);
  }

  @Override
  public final void logBadgeAction(QuickContactBadge badge, int code, boolean fromPopover) {
  }

  @Override
  public final void logPosition(int impression) {
  }
}
