/*
 * Drives the hidden AudioMix.Builder through reflection. The constructor creates a builder from a
 * built mixing rule, setFormat and setRouteFlags configure it, and build returns the result
 * wrapped in AudioMixWrapper. Each call fetches the shared reflector from the AudioSystemApi it
 * was given instead of caching Method objects. So every method relies on that reflector being
 * enabled, which AudioSystemApi.newAudioMixBuilder checks before constructing.
 */
package unnamed;

import android.media.AudioFormat;

import java.lang.reflect.InvocationTargetException;

/** Builder to wrap the {@link AudioMix.Builder} in android.media.audiopolicy. */
public final class AudioMixBuilderWrapper {
  private final AudioSystemApi audioSystemApi;
  private final Object mixBuilder;

  public AudioMixBuilderWrapper(MixingRuleWrapper mixingRule, AudioSystemApi audioSystemApi)
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    this.audioSystemApi = audioSystemApi;
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    // mixingRule must hold an object from MixingRuleBuilderWrapper.build, because the reflected
    // constructor takes an AudioMixingRule argument.
    mixBuilder = reflector.mixBuilderConstructor.newInstance(mixingRule.mixingRule);
  }

  public final void setFormat(AudioFormat format)
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    reflector.setFormatMethod.invoke(mixBuilder, format);
  }

  public final void setRouteFlags(int configurationRouteFlag)
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    reflector.setRouteFlagsMethod.invoke(mixBuilder, configurationRouteFlag);
  }

  public final AudioMixWrapper build() throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();

    return new AudioMixWrapper(reflector.buildMixMethod.invoke(mixBuilder));
  }
}
