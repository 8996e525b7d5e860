/*
 * Status bar action that answers an incoming call in gaming mode. It logs the event and starts the
 * answer asynchronously. It then reads the current audio route from the in-call service and hands
 * it to SpeakerRouteSwitcher, which moves earpiece audio to the speaker.
 */
package unnamed;

import android.telecom.InCallService;

import java.util.Optional;

public final class GamingModeAnswerAction implements StatusBarAction {

  private final GamingModeSupportController controller;

  public GamingModeAnswerAction(GamingModeSupportController controller) {
    this.controller = controller;
  }

  @Override
  public void execute() {
    GamingModeSupportController controller = this.controller;

    controller.eventLogger.logPrimaryEvent(DialerEventType.TIDEPODS_STATUS_BAR_NOTIFICATION_GAMING_MODE_ANSWER);
    // The answer future is not awaited and its failures are only logged, so the route check below
    // does not wait for the answer to complete.
    FutureErrors.logOnFailure(controller.audioRouteController.answer(), "Failed to answer gaming mode call.");
    Optional inCallService = controller.inCallServiceHolder.inCallServiceProvider.a();
    Optional audioRoute;
    // Without an in-call service the route is unknown, so the speaker switch is skipped.
    if (!inCallService.isPresent()) {
      LogBuilder logApi = (LogBuilder) AudioRouteController.logger.atSevere();
      logApi.X("com/android/dialer/incall/core/audiomode/AudioModeController", "getCallAudioRoute", 51, "AudioModeController.java");
      logApi.q("inCallService is empty.");
      audioRoute = Optional.empty();
    } else {
      audioRoute = Optional.of(AudioRoute.fromCode(((InCallService) inCallService.get()).getCallAudioState().getRoute()));
    }
    audioRoute.ifPresent(new SpeakerRouteSwitcher(controller));
  }
}
