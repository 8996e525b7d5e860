/*
 * Fetches the system audio service once in the constructor and exposes it as a final field.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Holds the system {@link AudioManager}. */
public final class AudioManagerHolder {
  public final AudioManager audioManager;

  public AudioManagerHolder(Context context) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

}
