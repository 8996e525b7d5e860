/*
 * Builds a hidden AudioMixingRule by reflection. The constructor creates an empty rule builder,
 * addMixRule, addUidRule and excludeMixRule add conditions, and build wraps the result for
 * AudioMixBuilderWrapper. Every call goes through the reflector of the given AudioSystemApi, whose
 * newMixingRuleBuilder checks it is enabled first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MixingRuleBuilderWrapper {

  public final AudioSystemApi audioSystemApi;
  public final Object ruleBuilder;

  public MixingRuleBuilderWrapper(AudioSystemApi audioSystemApi)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
          InvocationTargetException {
    this.audioSystemApi = audioSystemApi;
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    // Uses the builder's no-argument constructor and throws NoSuchMethodException if there is
    // none.
    ruleBuilder =
        reflector
            .mixingRuleBuilderClass
            .getDeclaredConstructor()
            .newInstance();
  }

  public final void addMixRule(int rule, Object property)
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    reflector.addMixRuleMethod.invoke(ruleBuilder, rule, property);
  }

  public final void excludeMixRule(Object property)
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    // Passes the same rule constant 4 that addUidRule uses, so the excluded property is matched
    // the same way.
    reflector.excludeMixRuleMethod.invoke(ruleBuilder, 4, property);
  }

  /** Adds a rule that matches the audio of the app with this uid (rule 4, match by uid). */
  public final void addUidRule(int uid)
      throws IllegalAccessException, InvocationTargetException {
    // uid is autoboxed to Integer to match the reflected (int, Object) signature.
    addMixRule(4, uid);
  }

  /** Apply build method to android.media.audiopolicy.AudioMixingRule.Builder */
  public final MixingRuleWrapper build()
      throws IllegalAccessException, InvocationTargetException {
    AudioSystemApiReflector reflector =
        (AudioSystemApiReflector) audioSystemApi.lazyReflector.get();
    return new MixingRuleWrapper(
        reflector.buildMixingRuleMethod.invoke(ruleBuilder));
  }
}
