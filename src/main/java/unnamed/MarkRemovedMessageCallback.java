/*
 * Finishes sendMessage by logging whether playback succeeded and then marking the call removed
 * through the controller on both paths. Failure is logged at severe level but never propagated, so
 * the call is still removed when playback fails.
 */
package unnamed;

/** Logs the outcome of a message and then marks the call as removed. */
final class MarkRemovedMessageCallback implements FutureCallback {
    final CallScreenStateController controller;

    public MarkRemovedMessageCallback(CallScreenStateController callScreenStateController) {
        this.controller = callScreenStateController;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogBuilder logBuilder = CallScreenStateController.logger.atSevere();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController$1", "onFailure", 67, "CallScreenStateController.java");
        logBuilder.log("message did not complete");
        // Runs on the controller's executor; markCallRemoved begins with checkMainThread.
        controller.markCallRemoved();
    }

    @Override
    public final void onSuccess(Object result) {
        LogBuilder logBuilder = CallScreenStateController.logger.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/CallScreenStateController$1", "onSuccess", 61, "CallScreenStateController.java");
        logBuilder.log("message complete");
        controller.markCallRemoved();
    }
}
