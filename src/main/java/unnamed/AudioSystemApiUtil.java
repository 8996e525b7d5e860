package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/***
 * Wrapper for @hide APIs in android.media.audiopolicy package used to
 * configure audio mixing.
 */
public final class AudioSystemApiUtil {
  private static final Logger5 LOG = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/audio/common/AudioSystemApiUtil");

  /**
   * Hidden platform classes, reached only through reflection. A missing one becomes
   * AudioApiException in classForName.
   */
  private static final String AUDIO_POLICY_CLASS = "android.media.audiopolicy.AudioPolicy";
  private static final String AUDIO_POLICY_BUILDER = AUDIO_POLICY_CLASS + "$Builder";
  private static final String AUDIO_MIX_CLASS = "android.media.audiopolicy.AudioMix";
  private static final String AUDIO_MIX_BUILDER = AUDIO_MIX_CLASS + "$Builder";
  private static final String AUDIO_MIXING_RULE_CLASS = "android.media.audiopolicy.AudioMixingRule";
  private static final String AUDIO_MIXING_RULE_BUILDER = AUDIO_MIXING_RULE_CLASS + "$Builder";

  /**
   * Parameter type lists for getMethod. They must match the declared signatures exactly, because
   * getMethod does not widen types.
   */
  private static final Class[] CONTEXT_ARG = {Context.class};
  private static final Class[] ADD_MIX_ARGS = {Integer.TYPE, Object.class};
  private static final Class[] EXCLUDE_MIX_ARGS = {Integer.TYPE, Object.class};
  private static final Class[] FORMAT_ARGS = {AudioFormat.class};
  private static final Class[] ROUTE_FLAGS_ARGS = {Integer.TYPE};
  private static final Class[] NO_ARGS = {};

  public static final Class[] INT_ARG = {Integer.TYPE};

  /***
   * Create a new policy mixing rule through reflection.
   *
   * @param ruleType The rule passed to addMixRule together with the audio attributes.
   * @param audioAttributes The {@link android.media.AudioAttributes} for which the rule applies.
   * @param excludeRuleType The rule passed to excludeMixRule; only used when positive and a
   *                        target is given.
   * @param exclusionTarget The value passed to excludeMixRule.
   * @return A wrapped AudioMixingRule.
   * @throws AudioApiException Thrown when the class cannot be found, a reflective call fails,
   *                           or the builder returns null.
   */
  public static ReflectedAudioObject createAudioMixingRule(
      int ruleType,
      AudioAttributes audioAttributes,
      int excludeRuleType,
      Object exclusionTarget) throws AudioApiException {
    Class builderClass = classForName(AUDIO_MIXING_RULE_BUILDER);
    try {
      // Needs a no-argument constructor; an inaccessible one raises IllegalAccessException.
      Object targetObject = builderClass.getDeclaredConstructor().newInstance();

      invokeMethod(builderClass, "addMixRule", ADD_MIX_ARGS, null, targetObject, ruleType, audioAttributes);

      // The exclusion is added only when excludeRuleType is positive and a target is given. Zero,
      // a negative value or a null target skips it.
      if (excludeRuleType > 0 && exclusionTarget != null) {
        invokeMethod(builderClass, "excludeMixRule", EXCLUDE_MIX_ARGS, null, targetObject, excludeRuleType, exclusionTarget);
      }
      // invokeMethod checks the result type, which also rejects a null result.
      Object audioPlaybackObject = invokeMethod(builderClass, "build", NO_ARGS, classForName(AUDIO_MIXING_RULE_CLASS), targetObject);
      if (audioPlaybackObject == null) {
        throw new AudioApiException("AudioMixingRule$Builder.build() returned null");
      }
      return new ReflectedAudioObject(audioPlaybackObject, AUDIO_MIXING_RULE_CLASS);
    } catch (ReflectiveOperationException e) {
      LOG.atSevere()
          .withCause(e)
          .withLogSite(
              "com/google/android/libraries/micore/telephony/common/audio/common/AudioSystemApiUtil",
              "createAudioMixingRule", 178, "AudioSystemApiUtil.java")
          .log("Failed to create AudioMixingRule");
      throw new AudioApiException(e);
    }
  }

  /***
   * Create an AudioPolicy instance from a list of wrapped
   * {@link android.media.audiopolicy.AudioMix} objects.
   *
   * @param context The {@link Context} passed to the policy builder.
   * @param audioMixYups A list of {@link ReflectedAudioObject} objects each
   *                     wrapping an AudioMix to add to the policy.
   * @return A wrapped AudioPolicy.
   * @throws AudioApiException Thrown (undeclared) when any of the instantiations or method
   *                           invocations fails, or if the builder returns null.
   */
  public static ReflectedAudioObject createAudioPolicy(
      Context context,
      List audioMixYups) {
    // The outer catch rethrows everything unchanged and undeclared. Callers cannot name
    // AudioApiException in a catch clause here; they must catch Exception or Throwable.
    try {
      Class builderClass = classForName(AUDIO_POLICY_BUILDER);
      try {
        Object targetObject = builderClass.getConstructor(CONTEXT_ARG).newInstance(context);
        // Each entry must be a ReflectedAudioObject wrapping an AudioMix. An empty list makes no
        // addMix call before build().
        for (ReflectedAudioObject audioMixYup : (List<ReflectedAudioObject>) audioMixYups) {
          invokeMethod(builderClass, "addMix", new Class[]{classForName(AUDIO_MIX_CLASS)}, null, targetObject, audioMixYup.audioObject);
        }
        Object audioPolicyObject = invokeMethod(builderClass, "build", NO_ARGS, classForName(AUDIO_POLICY_CLASS), targetObject);
        if (audioPolicyObject == null) {
          throw new AudioApiException("AudioPolicy$Builder.build() returned null");
        }
        return new ReflectedAudioObject(audioPolicyObject, AUDIO_POLICY_CLASS);
      } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
        LOG.atSevere()
            .withCause(e)
            .withLogSite(
                "com/google/android/libraries/micore/telephony/common/audio/common/AudioSystemApiUtil",
                "createAudioPolicy", 293, "AudioSystemApiUtil.java")
            .log("Failed to create AudioPolicy");
        throw new AudioApiException(e);
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /***
   * Create an instance of a {@link android.media.audiopolicy.AudioMix}
   * with a specific audio format.
   *
   * @param audioMixingRuleYup A {@link ReflectedAudioObject} wrapping an
   *                           AudioMixingRule for the mix.
   * @param audioFormat The {@link AudioFormat} for audio capture via this mixing rule.
   * @return A wrapped AudioMix.
   * @throws AudioApiException Thrown if the class cannot be found, if an invocation fails, or
   *                           if the builder returns null.
   */
  public static ReflectedAudioObject createAudioMix(
      ReflectedAudioObject audioMixingRuleYup,
      AudioFormat audioFormat) throws AudioApiException {
    Class builderClass = classForName(AUDIO_MIX_BUILDER);
    try {
      // The constructor is looked up by its AudioMixingRule parameter type and receives the
      // wrapped rule.
      Object targetObject = builderClass.getConstructor(classForName(AUDIO_MIXING_RULE_CLASS))
          .newInstance(audioMixingRuleYup.audioObject);
      invokeMethod(builderClass, "setFormat", FORMAT_ARGS, null, targetObject, audioFormat);

      // Loop the mixed audio back so that it can be captured.
      final int flags = 0x2 /*ROUTE_FLAG_LOOP_BACK*/;
      invokeMethod(builderClass, "setRouteFlags", ROUTE_FLAGS_ARGS, null, targetObject, flags);
      Object audioMixObject = invokeMethod(builderClass, "build", NO_ARGS, classForName(AUDIO_MIX_CLASS), targetObject);
      if (audioMixObject == null) {
        throw new AudioApiException("AudioMix$Builder.build() returned null");
      }
      return new ReflectedAudioObject(audioMixObject, AUDIO_MIX_CLASS);
    } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
      LOG.atSevere()
          .withCause(e)
          .withLogSite(
              "com/google/android/libraries/micore/telephony/common/audio/common/AudioSystemApiUtil",
              "createAudioMix", 249, "AudioSystemApiUtil.java")
          .log("Failed to create AudioMix");
      throw new AudioApiException(e);
    }
  }

  /**
   * Obtain the class with the name specified.
   *
   */
  public static Class classForName(String className) throws AudioApiException {
    try {
      // Class.forName uses the caller's class loader and initializes the class.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      LOG.atSevere()
          .withCause(e)
          .withLogSite(
              "com/google/android/libraries/micore/telephony/common/audio/common/AudioSystemApiUtil",
              "getClassWithName", 348, "AudioSystemApiUtil.java")
          .log("Failed to obtain class: %s", className);
      throw new AudioApiException(e);
    }
  }

  /**
   * Invoke supplied method.
   *
   */
  public static Object invokeMethod(
      Class targetClass,
      String methodName,
      Class[] argClasses,
      Class argObjectClass,
      Object targetObject,
      Object... args) throws AudioApiException {
    try {
      // getMethod finds only public methods, inherited ones included. Argument mismatches raise
      // IllegalArgumentException, which is not converted.
      Method method = targetClass.getMethod(methodName, argClasses);
      // A null targetObject works only for static methods. Exceptions thrown by the method arrive
      // wrapped in InvocationTargetException.
      Object argObject = method.invoke(targetObject, args);
      // With a null argObjectClass the result is returned unchecked, null included. Otherwise a
      // null result fails the check.
      if (argObjectClass != null) {
        checkInstance(argObject, argObjectClass);
      }
      return argObject;
    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      LOG.atSevere()
          .withCause(e)
          .withLogSite(
              "com/google/android/libraries/micore/telephony/common/audio/common/AudioSystemApiUtil",
              "invokeMethod", 368, "AudioSystemApiUtil.java")
          .log("Failed to invoke method %s", methodName);
      throw new AudioApiException(e);
    }
  }

  /**
   * Check passed in object is instance of class supplied.
   *
   */
  public static void checkInstance(Object object, Class targetClass) throws AudioApiException {
    // null is never an instance, so it always takes the shorter message.
    if (!targetClass.isInstance(object)) {
      if (object == null) {
        final String classname = targetClass.getSimpleName();
        throw new AudioApiException("Object expected to be " + classname);
      } else {
        final String expectedClass = targetClass.getSimpleName();
        final String actualClass = object.getClass().getSimpleName();
        throw new AudioApiException("Object expected to be " + expectedClass + " but is: " + actualClass);
      }
    }
  }

  /** Rethrows the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as is. The
    // return type lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
