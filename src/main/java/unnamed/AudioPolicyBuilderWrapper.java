package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

/** AudioPolicy.Builder wrapper to wrap {@link AudioPolicy.Builder} in android.media.audiopolicy. */
public final class AudioPolicyBuilderWrapper {
  private final AudioSystemApi audioSystemApi;
  /**
   * Hidden AudioPolicy.Builder instance, created for the context given at construction.
   */
  private final Object policyBuilder;

  /**
   * Creates a new instance of AudioPolicyBuilderWrapper.
   *
   * @param context: current context of the app
   * @param audioSystemApi: The AudioSystemApi class.
   */
  public AudioPolicyBuilderWrapper(Context context, AudioSystemApi audioSystemApi)
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    // The reflector is fetched before the field is assigned; both come from the same
    // AudioSystemApi.
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    this.audioSystemApi = audioSystemApi;
    policyBuilder = reflector.policyBuilderConstructor.newInstance(context);
  }

  /**
   * Applies AudioPolicy.Builder.build method through reflection to create new instance of {@link
   * AudioPolicyWrapper}
   *
   * @return AudioPolicyWrapper wrapper to store android.media.audiopolicy.AudioPolicy
   */
  public final AudioPolicyWrapper build() throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();

    // The policy wrapper keeps the same AudioSystemApi, so its later reflective calls share this
    // memoized reflector.
    return new AudioPolicyWrapper(
        reflector.buildPolicyMethod.invoke(policyBuilder),
        audioSystemApi);
  }

  /**
   * Applies AudioPolicy.Builder.addMix method through reflection to add AudioMixWrapper to
   * Android.media.audiopolicy.AudioPolicy
   *
   * @param audioMix wrapper of android.media.AudioMix
   */
  public final void addMix(AudioMixWrapper audioMix)
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();

    // Passes the raw AudioMix, unwrapped, to AudioPolicy.Builder.addMix.
    reflector.addMixMethod.invoke(policyBuilder, audioMix.mix);
  }
}
