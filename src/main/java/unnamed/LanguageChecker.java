/*
 * Async step for the text-to-speech engine that lowers the speech rate, then checks the locale
 * from the locale provider. It either applies that locale or fails the chain. A failed rate change
 * is only logged, while an unavailable language yields a failed future.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class LanguageChecker implements AsyncFunction {

  private final VoiceAssistAudioGenerator generator;

  public LanguageChecker(VoiceAssistAudioGenerator generator) {
    this.generator = generator;
  }

  @Override
  public ListenableFuture apply(Object unused) {
    VoiceAssistAudioGenerator generator = this.generator;

    Void unused2 = (Void) unused;
    // tts is dereferenced without a check, so this step must run only after TtsInitializer2 has
    // created the engine. A rate of 0.8 is slower than the normal rate of 1.0.
    if (generator.tts.setSpeechRate(0.8f) != TextToSpeech.SUCCESS) {
      LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atSevere();
      logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl", "lambda$initialize$2", 92, "VoiceAssistAudioGeneratorImpl.java");
      logApi.q("failed to set tts speech rate");
    }

    Locale locale = generator.localeProvider.getLocale();
    int isLanguageAvailable = generator.tts.isLanguageAvailable(locale);
    LogBuilder logApi = (LogBuilder) VoiceAssistAudioGenerator.logger.atInfo();
    logApi.X("com/android/incallui/emergencypanel/impl/VoiceAssistAudioGeneratorImpl", "lambda$initialize$2", 97, "VoiceAssistAudioGeneratorImpl.java");
    logApi.log("languageAvailability=%d", isLanguageAvailable);
    // isLanguageAvailable returns a non-negative code for language, country or variant support and
    // a negative code for missing data or an unsupported language, so any level of support is
    // accepted.
    if (isLanguageAvailable >= 0) {
      generator.tts.setLanguage(locale);
      return Futures.immediateFuture(
          null);
    }
    return Futures.immediateFailedFuture(
        new RuntimeException("Language not available for TTS."));
  }
}
