/*
 * Sets the default voice once synthesis finishes, then hands back the voice client. It acts only
 * while the shared preference flag speak_easy_voice_set_key is false or missing and the client's
 * playback id is not en-US-Wavenet-F. It then asks the client to use that voice if the voice list
 * contains it, or logs that the voice is unavailable. Every path returns the settings'
 * voiceProvider.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.List;

final class DefaultVoiceSetup implements Function {
  private final CallScreenSettingsImpl settings;

  public DefaultVoiceSetup(CallScreenSettingsImpl settings) {
    this.settings = settings;
  }

  @Override
  public final Object apply(Object obj) {
    CallScreenSettingsImpl settings = this.settings;
    // The input is the Void result of synthesizeMessages; only its completion matters.
    Void unused = (Void) obj;
    Context context = settings.context;
    CallAvatarClient voiceProvider = settings.voiceProvider;
    LogBuilder logBuilder = CallScreenSettingsImpl.LOGGER.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsImplCompat",
        "setUpDefaultVoice",
        69,
        "CallScreenSettingsImplCompat.java");
    logBuilder.q("setUpDefaultVoice");
    if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("speak_easy_voice_set_key", false)) {
      LogBuilder logBuilder2 = CallScreenSettingsImpl.LOGGER.atInfo();
      logBuilder2.X(
          "com/android/incallui/callscreen/impl/settings/CallScreenSettingsImplCompat",
          "setUpDefaultVoice",
          76,
          "CallScreenSettingsImplCompat.java");
      logBuilder2.q("setting default voice");
      // Example: a playback id that is already en-US-Wavenet-F skips the scan. Otherwise, with
      // voices [de-DE-x, en-US-Wavenet-F], the loop stops at the second entry.
      if (!voiceProvider.getPlaybackId().equals("en-US-Wavenet-F")) {
        List<TtsVoice> voices = voiceProvider.getVoices();
        int size = voices.size();
        for (int i = 0; i < size; i++) {
          if ("en-US-Wavenet-F".equals(voices.get(i).voiceId)) {
            // A failure of playVoice is only logged; the function returns without waiting for it.
            FutureErrors.logOnFailure(
                voiceProvider.playVoice("en-US-Wavenet-F"), "Failed to set voice id.");
            return settings.voiceProvider;
          }
        }
        LogBuilder logBuilder3 = CallScreenSettingsImpl.LOGGER.atInfo();
        logBuilder3.X(
            "com/android/incallui/callscreen/impl/settings/CallScreenSettingsImplCompat",
            "setUpDefaultVoice",
            88,
            "CallScreenSettingsImplCompat.java");
        logBuilder3.q("default voice is not available");
      }
    }
    return settings.voiceProvider;
  }
}
