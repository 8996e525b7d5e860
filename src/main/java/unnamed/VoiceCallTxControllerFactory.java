/*
 * Chooses how outgoing call audio is muted. On API level 28, when the board-platform check passes,
 * it builds a parameter-based VoiceCallDirectAudioController for direction tx. Otherwise it
 * returns a MicrophoneTxController that uses the global microphone mute. The check reads the
 * ro.board.platform system property through SystemProperties.get, which is looked up by reflection
 * once when the class loads. The qualcommOverride flag skips the check, and any lookup or call
 * failure counts as a failed check.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class VoiceCallTxControllerFactory {
  private static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory");
  /**
   * Reflected SystemProperties.get(String), or null when the lookup failed; the static initializer
   * sets it once.
   */
  private static Method getPropertyMethod;

  static {
    Method method;
    try {
      // SystemProperties is a hidden platform class, so it is reached by name. Any exception from
      // the class or method lookup is caught, logged and turned into a null method.
      method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
    } catch (Exception caught) {
      LogBuilder builder =
          (LogBuilder) logger.atSevere();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
          "<clinit>",
          28,
          "VoiceCallTxControllerFactory.java");
      builder.log("Error getting SystemProperties.get()");
      method = null;
    } finally {
      getPropertyMethod = null;
    }

    // Assigned after the try, so the field ends up holding the method, or null when the catch ran.
    getPropertyMethod = method;
  }

  static AudioControllerBase createVoiceCallTxController(Context context, boolean qualcommOverride) {
    // Short-circuit: the platform check, and its logging, run only on API level 28.
    if (Build.VERSION.SDK_INT == 28
        && isQualcommChipset(qualcommOverride)) {
      LogBuilder builder =
          (LogBuilder) logger.atInfo();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
          "createVoiceCallTxController",
          48,
          "VoiceCallTxControllerFactory.java");
      builder.log("createVoiceCallTxController(): creating direct controller");
      return new VoiceCallDirectAudioController(
              context, "tx");
    }
    LogBuilder builder =
        (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
        "createVoiceCallTxController",
        51,
        "VoiceCallTxControllerFactory.java");
    builder.log("createVoiceCallTxController(): creating regular controller"
    );

    return new MicrophoneTxController(context);
  }

  private static boolean isQualcommChipset(boolean qualcommOverride) {
    LogBuilder builder;
    // The override returns true before the property is read, so it works even when reflection
    // failed.
    if (qualcommOverride) {
      builder =
          (LogBuilder) logger.atInfo();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
          "isQualcommChipset",
          58,
          "VoiceCallTxControllerFactory.java"
      );
      builder.log(
          "isQualcommChipset(): Qualcomm override in place, not checking"
      );
      return true;
    }

    if (getPropertyMethod == null) {
      builder =
          (LogBuilder) logger.atSevere();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
          "isQualcommChipset",
          62,
          "VoiceCallTxControllerFactory.java");
      builder.log("No access to SystemProperties");
      return false;
    }

      try {
          // SystemProperties.get is static, so the receiver is null and the single argument is the
          // property key.
          String possObject = (String) getPropertyMethod.invoke(null, "ro.board.platform");

          boolean onceUsedAsB1;
          // The match is case-insensitive. sdm845, SM8150 and msm8996 match, since each is a
          // listed prefix followed by three digits, while msm89 or abc123 do not. A null value
          // also yields false.
          onceUsedAsB1 = possObject != null
                  && possObject.matches("(?i:^(sdm|msm|sm)\\d{3}.*$)");

          return onceUsedAsB1;
      }

      catch (IllegalAccessException caught) {

          // All three reflective failures are logged at severe and treated as not matching, so the
          // regular controller is chosen.
          builder =
                  (LogBuilder) logger.atSevere();
          builder.withCause(caught);
          builder.withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
                  "isQualcommChipset",
                  72,
                  "VoiceCallTxControllerFactory.java"
          );
          builder.log(
                  "Error accessing system properties"
          );

          return false;

      } catch (InvocationTargetException caught2) {

          builder =
                  (LogBuilder) logger.atSevere();
          builder.withCause(caught2);
          builder.withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
                  "isQualcommChipset",
                  72,
                  "VoiceCallTxControllerFactory.java"
          );
          builder.log(
                  "Error accessing system properties"
          );

          return false;

      } catch (IllegalArgumentException caught3) {

          builder =
                  (LogBuilder) logger.atSevere();
          builder.withCause(caught3);
          builder.withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallTxControllerFactory",
                  "isQualcommChipset",
                  72,
                  "VoiceCallTxControllerFactory.java"
          );
          builder.log(
                  "Error accessing system properties"
          );

          return false;

      }
  }
}
