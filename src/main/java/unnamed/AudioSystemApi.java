/*
 * Gates every audio policy operation behind a lazily built AudioSystemApiReflector. The factory
 * methods hand out builder wrappers that share this object to reach the same reflector, and
 * register and unregister invoke AudioManager methods on a built policy. Every public operation
 * except isEnabled first passes isEnabled through Checks.checkState. So when the config flag is
 * off or a reflective lookup failed, calls stop there instead of reaching null Method fields. Data
 * dependencies fix the order: mixing rule builder, mix builder, policy builder with addMix, then
 * registerAudioPolicy and later unregisterAudioPolicy.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.lang.reflect.InvocationTargetException;

/**
 * AudioSystemApi which gives the link to {@link android.media.audiopolicy}
 *
 * <p>Methods are accessed via reflection.
 */
public final class AudioSystemApi {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/audio/systemapi/AudioSystemApi");

  private final Context context;
  public final Lazy lazyReflector;

  public AudioSystemApi(Context context, FlagReader configFlags) {
    this.context = context;
    // The lambda only runs through lazyReflector.get(), so the config flag read and all reflection
    // happen on first use, not in this constructor; configFlags is captured for that later call.
    lazyReflector = Suppliers.memoize(() -> new AudioSystemApiReflector(configFlags));
  }

  public final boolean isEnabled() {
    AudioSystemApiReflector reflector = (AudioSystemApiReflector) lazyReflector.get();
    return reflector.enabled;
  }

  /** Get reflector to call {@link android.media.audiopolicy.AudioMix.Builder} */
  public final AudioMixBuilderWrapper newAudioMixBuilder(MixingRuleWrapper mixingRule)
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    Checks.checkState(isEnabled(), "reflection failed, unable to create AudioMix.Builder");
    return new AudioMixBuilderWrapper(mixingRule, this);
  }

  /** Get reflector to call {@link android.media.audiopolicy.AudioMixingRule.Builder} */
  public final MixingRuleBuilderWrapper newMixingRuleBuilder()
      throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    Checks.checkState(isEnabled(), "reflection failed, unable to create AudioMixingRule.Builder");
    return new MixingRuleBuilderWrapper(this);
  }

  /** Get reflector to call {@link android.media.audiopolicy.AudioPolicy.Builder} */
  public final AudioPolicyBuilderWrapper newAudioPolicyBuilder()
      throws IllegalAccessException, InstantiationException, InvocationTargetException {
    Checks.checkState(isEnabled(), "reflection failed, unable to create AudioPolicy.Builder");
    return new AudioPolicyBuilderWrapper(context, this);
  }

  /** Get method to call {@link android.media.AudioManager#unregisterAudioPolicyAsync} */
  public final void unregisterAudioPolicy(AudioPolicyWrapper audioPolicy)
      throws IllegalAccessException, InvocationTargetException {
    Checks.checkState(isEnabled(), "reflection failed");
    AudioSystemApiReflector reflector = (AudioSystemApiReflector) lazyReflector.get();
    // Uses the async unregister method and ignores whatever it returns, so completion is not
    // awaited here.
    reflector.unregisterAudioPolicyMethod.invoke(
        context.getSystemService(AudioManager.class), audioPolicy.policy);
  }

  /** Get method to call {@link android.media.AudioManager#registerAudioPolicy} */
  public final void registerAudioPolicy(AudioPolicyWrapper audioPolicy)
      throws IllegalAccessException, InvocationTargetException {
    Checks.checkState(isEnabled(), "reflection failed");
    AudioSystemApiReflector reflector = (AudioSystemApiReflector) lazyReflector.get();
    int result =
        (Integer)
            reflector.registerAudioPolicyMethod.invoke(
                context.getSystemService(AudioManager.class), audioPolicy.policy);
    // The reflected call returns an int boxed as Integer; any value other than
    // AudioManager.SUCCESS fails the check, so returning normally means registration reported
    // success.
    Checks.checkState(result == AudioManager.SUCCESS, "registerAudioPolicy failed");
  }
}
