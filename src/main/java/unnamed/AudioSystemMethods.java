package unnamed;

import android.media.AudioAttributes;

import java.lang.reflect.Method;

/**
 * The hidden audio system methods that VoIP audio routing calls by reflection: setting the capture
 * preset of audio attributes, and creating an audio track that feeds an audio policy's mix.
 */
public final class AudioSystemMethods {
  public final Method setCapturePresetMethod;
  public final Method createAudioTrackSourceMethod;

  /** Looks the methods up; throws when this platform lacks them. */
  public AudioSystemMethods() throws ReflectiveOperationException {
    setCapturePresetMethod =
        AudioAttributes.Builder.class.getMethod("setCapturePreset", int.class);
    createAudioTrackSourceMethod =
        Class.forName("android.media.audiopolicy.AudioPolicy")
            .getMethod(
                "createAudioTrackSource", Class.forName("android.media.audiopolicy.AudioMix"));
  }
}
