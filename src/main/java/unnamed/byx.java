package unnamed;

import android.media.AudioManager;

/** A binding of the call screen component made from the audio manager (SwitchingProvider id 199). */
public final class byx {
  public final AudioManager audioManager;

  public byx(AudioManager audioManager) {
    this.audioManager = audioManager;
  }
}
