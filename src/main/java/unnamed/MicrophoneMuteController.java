/*
 * Uplink mute backed directly by the AudioManager's global microphone mute. The getter reads the
 * system state back rather than caching it, and every set returns an already completed future.
 */
package unnamed;

import android.media.AudioManager;

/** Mute controller for the microphone. */
public final class MicrophoneMuteController implements UplinkMuteController {
  private final AudioManager audioManager;

  public MicrophoneMuteController(AudioManager audioManager) {
    this.audioManager = audioManager;
  }

  @Override
  public ListenableFuture setUplinkMuted(boolean mute) {
    audioManager.setMicrophoneMute(mute);
    return Futures.immediateFuture(null);
  }

  @Override
  public boolean isUplinkMuted() {
    return audioManager.isMicrophoneMute();
  }
}
