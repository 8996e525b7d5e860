package unnamed;

import android.media.AudioManager;
import android.telecom.CallAudioState;

/**
 * The audio of call recording playback, shared by every player: where the sound goes (earpiece,
 * wired headset or speaker), following the headset as it is plugged in and out, and the audio
 * focus while a recording plays.
 */
public final class CallRecordingAudioManager
    implements AudioManager.OnAudioFocusChangeListener, HeadsetPlugReceiver.Listener {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/playback/CallRecordingAudioManager");

  public boolean initialized;
  public AudioManager systemAudioManager;
  public HeadsetPlugReceiver headsetReceiver;
  public CallAudioState audioState;
  private boolean hasAudioFocus;
  private boolean speakerOn;

  /**
   * The route to use among the supported ones: the requested one when it is supported; for
   * "wired or earpiece" the wired headset when one is plugged in, else the earpiece.
   */
  public static int selectRoute(int route, int supportedRouteMask) {
    if (route == CallAudioState.ROUTE_WIRED_OR_EARPIECE) {
      return (supportedRouteMask & CallAudioState.ROUTE_WIRED_HEADSET) != 0
          ? CallAudioState.ROUTE_WIRED_HEADSET
          : CallAudioState.ROUTE_EARPIECE;
    }
    return (supportedRouteMask & route) != 0 ? route : CallAudioState.ROUTE_EARPIECE;
  }

  /** Speaker and, with a headset plugged in, the headset; otherwise speaker and earpiece. */
  public int getSupportedRouteMask() {
    boolean wired = systemAudioManager != null && systemAudioManager.isWiredHeadsetOn();
    return CallAudioState.ROUTE_SPEAKER
        | (wired ? CallAudioState.ROUTE_WIRED_HEADSET : CallAudioState.ROUTE_EARPIECE);
  }

  public void setHasAudioFocus(boolean hasAudioFocus) {
    this.hasAudioFocus = hasAudioFocus;
    applyRoute();
  }

  public void abandonAudioFocus() {
    if (systemAudioManager != null) {
      systemAudioManager.abandonAudioFocus(this);
    }
    setHasAudioFocus(false);
  }

  public void setSpeakerOn(boolean on) {
    speakerOn = on;
    applyRoute();
  }

  private void applyRoute() {
    int mask = getSupportedRouteMask();
    int route = speakerOn
        ? CallAudioState.ROUTE_SPEAKER
        : selectRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE, mask);
    audioState = new CallAudioState(false, route, mask);
    if (systemAudioManager != null && hasAudioFocus) {
      systemAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
      systemAudioManager.setSpeakerphoneOn(route == CallAudioState.ROUTE_SPEAKER);
    } else if (systemAudioManager != null) {
      systemAudioManager.setMode(AudioManager.MODE_NORMAL);
    }
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    setHasAudioFocus(focusChange == AudioManager.AUDIOFOCUS_GAIN
        || focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
  }

  @Override
  public void onHeadsetPluggedChanged(boolean plugged) {
    applyRoute();
  }
}
