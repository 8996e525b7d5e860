package unnamed;

import java.util.Optional;

/** Holds the state needed to start call screen for a call. */
public final class CallScreenController {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/tidepods/service/CallScreenController");
  public final DialerCall call;
  public final RingingManager ringingManager;
  public final ContactEventLogger eventLogger;
  public final Optional callStateController;

  /**
   * Initializes CallScreenController instance.
   *
   * @param callId current Call Id.
   * @param ringingManager stops ringing for the call.
   * @param eventLogger logs events.
   */
  public CallScreenController(
      String callId,
      RingingManager ringingManager,
      ContactEventLogger eventLogger,
      CallProvider callStateControllerProvider) {
    // Looked up once at construction, so later call list changes are not seen. May be null if no
    // call has callId.
    this.call = CallManager.getCallList().getCallById(callId);
    this.ringingManager = ringingManager;
    this.eventLogger = eventLogger;
    // Kept as the Optional from getIfEnabled. Callers check isPresent before use.
    this.callStateController = callStateControllerProvider.getIfEnabled();
  }
}
