/*
 * Base for mute controllers that need the system AudioManager. It checks every required permission
 * before fetching the manager, and subclasses supply mute and unmute.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

public abstract class AudioControllerBase {

  protected AudioManager audioManager;

  public AudioControllerBase(Context context, String[] permissions) {
    for (String permission : permissions) {
      // The first missing permission throws, for example "X permission is missing", and the
      // AudioManager is never fetched. An empty array skips the check.
      if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
        throw new SecurityException(permission.concat(" permission is missing"));
      }
    }
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  /** Starts processing audio. */
  public abstract void mute() throws AudioApiException;

  /**
   * Releases the controller.
   */
  public abstract void unmute();

  /**
   * Subclasses can override this; setMuted retries later while the microphone reports false.
   */
  public boolean isSupported() {
    return true;
  }
}
