/*
 * Status bar action that starts call screen for the controller's call. In order, it logs, stops
 * ringing, records the answer-screen event, and, for a disconnecting call, puts the call on hold
 * through the optional state controller. Then it sets the call's state and starts the in-call
 * activity.
 */
package unnamed;

import android.content.Context;

/** Action that starts call screen for a call. */
public final class StartCallScreenAction implements StatusBarAction {
  private final CallScreenController callScreenController;
  private final Context context;

  public StartCallScreenAction(CallScreenController callScreenController, Context context) {
    this.callScreenController = callScreenController;
    this.context = context;
  }

  @Override
  public final void execute() {
    CallScreenController callScreenController = this.callScreenController;
    Context context = this.context;
    LogBuilder loggingApi = (LogBuilder) CallScreenController.LOGGER.atInfo();
    loggingApi.withInjectedLogSite(
        "com/android/incallui/callscreen/impl/tidepods/service/CallScreenController",
        "startCallScreen",
        42,
        "CallScreenController.java");
    loggingApi.log("onCallScreenCall");
    // Ringing stops before any step that can throw, so it ends even if the hold check below fails.
    callScreenController.ringingManager.stopRinging();
    callScreenController.eventLogger.logPrimaryEvent(DialerEventType.TIDEPODS_ANSWER_SCREEN_CALL_SCREEN);

    // The hold step runs only for a disconnecting call. Without a controller it logs a warning and
    // carries on.
    if (CallStateUtil.isCallDisconnecting(callScreenController.call)) {
      if (!callScreenController.callStateController.isPresent()) {
        LogBuilder warningApi = (LogBuilder) CallScreenController.LOGGER.atWarning();
        warningApi.withInjectedLogSite(
            "com/android/incallui/callscreen/impl/tidepods/service/CallScreenController",
            "startCallScreen",
            50,
            "CallScreenController.java");
        warningApi.log("Revelio not present.");
      } else {
        // If onHold() returns null, checkNotNull throws NullPointerException with this message. In
        // that case the state change and the activity start below are skipped.
        Preconditions.checkNotNull(
            ((CallStateController) callScreenController.callStateController.get()).onHold(),
            "Call screen failed.");
      }
    }

    // The state is set only after the hold step has succeeded or been skipped.
    callScreenController.call.setState(2);

    context.startActivity(InCallActivityIntents.createIntent(context, false, false, false));
  }
}
