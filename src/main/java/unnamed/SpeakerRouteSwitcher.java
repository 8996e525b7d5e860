/*
 * Consumer that runs with the current audio route after a gaming-mode answer. It moves audio to
 * the speaker only when the route is the earpiece and leaves every other route unchanged.
 */
package unnamed;

import java.util.function.Consumer;

final class SpeakerRouteSwitcher implements Consumer {

  private final GamingModeSupportController controller;

  public SpeakerRouteSwitcher(GamingModeSupportController controller) {
    this.controller = controller;
  }

  @Override
  public void accept(Object unused) {
    GamingModeSupportController controller = this.controller;

    AudioRoute audioRoute = (AudioRoute) unused;
    LogBuilder logApi = (LogBuilder) GamingModeSupportController.logger.atInfo();
    logApi.X("com/android/incallui/gamingmodesupport/impl/GamingModeSupportController", "lambda$answerCall$0", 38, "GamingModeSupportController.java");
    logApi.q("earpiece audio switched for speaker in gaming mode");
    // Only the earpiece route triggers a change, although the log line above is written for every
    // route.
    if (audioRoute.equals(AudioRoute.ROUTE_EARPIECE)) {
      controller.inCallServiceHolder.setAudioRoute2(AudioRoute.ROUTE_SPEAKER);
    }
  }
}
