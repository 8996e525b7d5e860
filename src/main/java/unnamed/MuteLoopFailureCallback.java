package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Hears how the uplink mute loop ended. The loop cancels itself on unmute, which is its normal end;
 * any other failure is logged, and the controller counts as unmuted since silence is no longer
 * played.
 */
final class MuteLoopFailureCallback implements FutureCallback {
  private final VoipUplinkMuteController controller;

  MuteLoopFailureCallback(VoipUplinkMuteController controller) {
    this.controller = controller;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable failure) {
    if (failure instanceof CancellationException) {
      return;
    }
    VoipUplinkMuteController.LOG.atSevere().withCause(failure).log("uplink mute loop failed");
    controller.muted = false;
  }
}
