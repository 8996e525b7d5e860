package unnamed;

import android.media.AudioRecord;

import java.lang.reflect.InvocationTargetException;

/**
 * AudioPolicy wrapper to wrap {@link android.media.audiopolicy.AudioPolicy} in
 * android.media.audiopolicy.
 */
public final class AudioPolicyWrapper {

  /**
   * Raw AudioPolicy; AudioSystemApi hands it to AudioManager when registering and unregistering.
   */
  public final Object policy;
  public final AudioSystemApi audioSystemApi;

  /**
   * Creates instance of AudioPolicyWrapper with android.media.audiopolicy.AudioPolicy
   *
   * @param policy android.media.audiopolicy.AudioPolicy class
   * @param audioSystemApi: to initiate the wrapper with necessary info
   */
  public AudioPolicyWrapper(Object policy, AudioSystemApi audioSystemApi) {
    this.policy = policy;
    this.audioSystemApi = audioSystemApi;
  }

  /**
   * Creates AudioRecord sink with android.media.audiopolicy.AudioPolicy
   *
   * @param audioMix wrapper of android.media.audiopolicy.AudioMix
   * @return AudioRecord with configured AudioMix
   */
  public final AudioRecord createRecordSink(AudioMixWrapper audioMix)
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    // The reflective result is cast to AudioRecord. A different return type would fail here with
    // ClassCastException.
    return (AudioRecord) reflector.createAudioRecordSinkMethod.invoke(policy, audioMix.mix);
  }
}
