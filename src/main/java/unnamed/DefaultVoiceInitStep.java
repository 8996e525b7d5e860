/*
 * Async chain step that ignores its input and makes sure the call screening voice suits the
 * current locale. It maps the current playback voice to a locale through supportedVoices, and on a
 * mismatch it clears the speak_easy_voice_set_key preference. When the voice is mismatched or was
 * never marked as set, it picks a locale default and applies it through playVoice if the manager
 * lists that voice. Every other path completes at once with null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

final class DefaultVoiceInitStep implements AsyncFunction {

	public DefaultVoiceInitStep(CallScreenCoordinatorForEnUsAndJaJp coordinator) {
		this.coordinator = coordinator;
	}

	@Override()
	public final ListenableFuture apply(Object input) {
		LogBuilder logBuilder;
		
		logBuilder = (LogBuilder) CallScreenCoordinatorForEnUsAndJaJp.logTag.atInfo();
		logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initializeDefaultVoice", 191, "CallScreenCoordinatorForEnUsAndJaJp.java");
		logBuilder.log("initializeDefaultVoice");
		
		String voice = coordinator.voiceAudioMessageManager.getPlaybackId();
		// A voice absent from supportedVoices gives null here, and equals(null) is false below, so
		// an unknown voice always counts as a mismatch.
		String locale = (String) CallScreenCoordinatorForEnUsAndJaJp.supportedVoices.get(voice);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(coordinator.context);
		boolean localeMatch = true;
		
		if (!coordinator.localeProvider.getLocaleTag().equals(locale)) {
			localeMatch = false;
			logBuilder = (LogBuilder) CallScreenCoordinatorForEnUsAndJaJp.logTag.atInfo();
			logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "hasDefaultVoiceForLanguage", 242, "CallScreenCoordinatorForEnUsAndJaJp.java");
			logBuilder.log("current voice (%s) isn't value for language to use (%s)", voice, coordinator.localeProvider.getLocaleTag());
			
			// Clearing the flag marks the voice as not set by the user, so the default-voice
			// branch below is taken on this run and on later runs until the flag becomes true
			// again.
			sharedPreferences.edit().putBoolean("speak_easy_voice_set_key", false).apply();
		}
				
		// The default is applied when the locale mismatched or the flag is false or missing; a
		// true flag with a matching locale keeps the current voice.
		if (!localeMatch || !sharedPreferences.getBoolean("speak_easy_voice_set_key", false)) {
			logBuilder = (LogBuilder) CallScreenCoordinatorForEnUsAndJaJp.logTag.atInfo();
			logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initializeDefaultVoice", 198, "CallScreenCoordinatorForEnUsAndJaJp.java");
			logBuilder.log("setting default voice");
			
			// Only the exact tag ja-JP selects ja-JP-Wavenet-B; every other tag, for example
			// en-GB, falls back to en-US-Wavenet-F.
			String defaultVoice = "en-US-Wavenet-F";
			if (coordinator.localeProvider.getLocaleTag().equals("ja-JP")) {
				defaultVoice = "ja-JP-Wavenet-B";
			}
			
			if (!coordinator.voiceAudioMessageManager.getPlaybackId().equals(defaultVoice)) {
				List voices = coordinator.voiceAudioMessageManager.getVoices();
				boolean voiceFound = false;
				
				// The default is applied only if some TtsVoice in the manager's list has exactly
				// that voiceId.
				for (int i = 0, e = voices.size(); i < e; ++i) {
					TtsVoice voiceObj = (TtsVoice) voices.get(i);
					if (defaultVoice.equals(voiceObj.voiceId)) {
						voiceFound = true;
						break;
					}
				}
				
				if (voiceFound) {
					// The playVoice future itself is returned so the chain waits on it, and a
					// failure is also logged under the given tag.
					ListenableFuture setVoiceIdFuture = coordinator.voiceAudioMessageManager.playVoice(defaultVoice);
					FutureErrors.logOnFailure(setVoiceIdFuture, "CallScreenCoordinatorForEnUsAndJaJp.initializeDefaultVoice$persistentVoiceAudioMessageFileManager.setVoiceId");
					return setVoiceIdFuture;
				} else {
					logBuilder = (LogBuilder) CallScreenCoordinatorForEnUsAndJaJp.logTag.atInfo();
					logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initializeDefaultVoice", 217, "CallScreenCoordinatorForEnUsAndJaJp.java");
					logBuilder.log("default voice is not available");
				}				
			} else {
				logBuilder = (LogBuilder) CallScreenCoordinatorForEnUsAndJaJp.logTag.atInfo();
				logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initializeDefaultVoice", 204, "CallScreenCoordinatorForEnUsAndJaJp.java");
				logBuilder.log("default voice already set");
			}
		} else {
			logBuilder = (LogBuilder) CallScreenCoordinatorForEnUsAndJaJp.logTag.atInfo();
			logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initializeDefaultVoice", 194, "CallScreenCoordinatorForEnUsAndJaJp.java");
			logBuilder.log("user has set the voice");
		}
						
		// Reached when nothing had to change or the default voice is not in the list; the chain
		// continues with a null result.
		return Futures.immediateFuture(null);
	}

	private final CallScreenCoordinatorForEnUsAndJaJp coordinator;
}
