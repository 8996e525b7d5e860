/*
 * Holds a single AudioDeviceInfo in a public final field so it can be passed around.
 */
package unnamed;

import android.media.AudioDeviceInfo;

/**
 * Wraps an {@link AudioDeviceInfo}.
 */
public final class AudioDeviceWrapper {
  public final AudioDeviceInfo audioDevice;

  public AudioDeviceWrapper(AudioDeviceInfo audioDevice) {
    this.audioDevice = audioDevice;
  }
}
