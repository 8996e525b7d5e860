/*
 * Resolves the hidden android.media.audiopolicy classes, builder constructors and methods once,
 * and records in enabled whether all of them were found. AudioSystemApi builds one instance
 * lazily, and the wrapper classes read its public Method and Constructor fields on every call. The
 * lookup is all-or-nothing: any missing class or member leaves enabled false. Callers are expected
 * to check enabled before touching the fields, which may then be partly set or null.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** Looks up the hidden audio policy APIs through reflection. */
public final class AudioSystemApiReflector {

  /**
   * False when the config flag disables the API or any lookup threw; being final, it is assigned
   * exactly once on each of the three exit paths.
   */
  public final boolean enabled;
  public Method buildMixingRuleMethod;
  public Method createAudioTrackSourceMethod;
  public Method createAudioRecordSinkMethod;
  public Method buildPolicyMethod;
  public Method addMixMethod;
  public Method registerAudioPolicyMethod;
  public Method unregisterAudioPolicyMethod;
  public Method buildMixMethod;
  /**
   * Stays null below Android R even when enabled is true, because the lookup is skipped there;
   * check the SDK level before invoking it.
   */
  public Method allowPrivilegedPlaybackCaptureMethod;
  public Method setFormatMethod;
  public Method setRouteFlagsMethod;
  public Method addMixRuleMethod;
  public Method excludeMixRuleMethod;
  public Method setCapturePresetMethod;
  public Class mixingRuleBuilderClass;
  private Class audioPolicyBuilderClass;
  public Constructor mixBuilderConstructor;
  public Constructor policyBuilderConstructor;

  public AudioSystemApiReflector(FlagReader configFlags) {
    // The flag defaults to true, so a missing config value leaves the API enabled and reflection
    // is attempted.
    if (!configFlags.getBoolean("call_audio_system_api_enabled", true)) {
      LogBuilder logApi = (LogBuilder) AudioSystemApi.logger.atSevere();
      logApi.withInjectedLogSite("com/android/dialer/audio/systemapi/AudioSystemApi$Reflector", "<init>", 66, "AudioSystemApi.java");
      logApi.log("audio system API disabled by config");
      enabled = false;
      return;
    }

    try {
      Class<?> audioMixClass = Class.forName("android.media.audiopolicy.AudioMix");
      Class<?> audioMixingRuleClass = Class.forName("android.media.audiopolicy.AudioMixingRule");
      Class<?> audioPolicyClass = Class.forName("android.media.audiopolicy.AudioPolicy");
      Class<?> mixBuilderClass = Class.forName("android.media.audiopolicy.AudioMix$Builder");

      mixBuilderConstructor = mixBuilderClass.getConstructor(audioMixingRuleClass);

      setFormatMethod = mixBuilderClass.getMethod("setFormat", AudioFormat.class);

      setRouteFlagsMethod = mixBuilderClass.getMethod("setRouteFlags", int.class);

      buildMixMethod = mixBuilderClass.getMethod("build");

      mixingRuleBuilderClass =
          Class.forName("android.media.audiopolicy.AudioMixingRule$Builder");

      // Both rule methods are looked up with an (int, Object) signature, which is why
      // MixingRuleBuilderWrapper passes boxed values.
      addMixRuleMethod = mixingRuleBuilderClass.getMethod("addMixRule", int.class, Object.class);

      excludeMixRuleMethod =
          mixingRuleBuilderClass.getMethod("excludeMixRule", int.class, Object.class);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        allowPrivilegedPlaybackCaptureMethod =
            mixingRuleBuilderClass.getMethod("allowPrivilegedPlaybackCapture", boolean.class);
      }
      buildMixingRuleMethod = mixingRuleBuilderClass.getMethod("build");

      createAudioTrackSourceMethod =
          audioPolicyClass.getMethod("createAudioTrackSource", audioMixClass);

      createAudioRecordSinkMethod =
          audioPolicyClass.getMethod("createAudioRecordSink", audioMixClass);

      audioPolicyBuilderClass = Class.forName("android.media.audiopolicy.AudioPolicy$Builder");

      policyBuilderConstructor = audioPolicyBuilderClass.getConstructor(Context.class);

      addMixMethod = audioPolicyBuilderClass.getMethod("addMix", audioMixClass);

      // Unlike the other lookups this uses getDeclaredMethod, which finds only a build method
      // declared directly on AudioPolicy.Builder, not an inherited one.
      buildPolicyMethod = audioPolicyBuilderClass.getDeclaredMethod("build");

      registerAudioPolicyMethod =
          AudioManager.class.getMethod("registerAudioPolicy", audioPolicyClass);

      unregisterAudioPolicyMethod =
          AudioManager.class.getMethod("unregisterAudioPolicyAsync", audioPolicyClass);

      setCapturePresetMethod =
          AudioAttributes.Builder.class.getMethod("setCapturePreset", int.class);

    } catch (ReflectiveOperationException e) {
      LogBuilder logApi = (LogBuilder) AudioSystemApi.logger.atSevere();
      logApi.withCause(e);
      logApi.withInjectedLogSite("com/android/dialer/audio/systemapi/AudioSystemApi$Reflector", "<init>", 113, "AudioSystemApi.java");
      logApi.log("unable to initialize AudioSystemApiImpl");
      // Fields assigned before the failing lookup keep their values, but enabled false makes
      // AudioSystemApi refuse to use them.
      enabled = false;
      return;
    }
    enabled = true;
  }
}
