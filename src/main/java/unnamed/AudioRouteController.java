package unnamed;

import android.telecom.InCallService;

import java.util.Optional;

/** Reads and sets the audio route of the current call through the bound in-call service. */
public final class AudioRouteController {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/incall/core/audiomode/AudioModeController");

  /** Gives the bound in-call service, empty while none is bound. */
  public final BindingProvider<Optional> inCallServiceProvider;

  public AudioRouteController(InCallServiceHolder inCallServiceHolder) {
    this.inCallServiceProvider = inCallServiceHolder::getService;
  }

  /** Routes the call audio; without a bound service only an error is logged. */
  public void setAudioRoute2(AudioRoute route) {
    Optional inCallService = inCallServiceProvider.a();
    if (!inCallService.isPresent()) {
      LogBuilder logApi = logger.atSevere();
      logApi.withInjectedLogSite(
          "com/android/dialer/incall/core/audiomode/AudioModeController",
          "setAudioRoute",
          64,
          "AudioModeController.java");
      logApi.log("inCallService is empty.");
      return;
    }
    ((InCallService) inCallService.get()).setAudioRoute(route.code);
  }
}
