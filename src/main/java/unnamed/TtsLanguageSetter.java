/*
 * Applies the TTS locale to the engine and throws when the engine reports that it cannot speak it.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class TtsLanguageSetter implements Function {

  private final CallRecordingImpl impl;

  public TtsLanguageSetter(CallRecordingImpl impl) {
    this.impl = impl;
  }

  @Override
  public final Object apply(Object ignored) {
    CallRecordingImpl impl = this.impl;

    int result = impl.ttsEngine.isLanguageAvailable(impl.localeProvider.getLocaleForTts());
    LogBuilder logEntry = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
    logEntry.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$initTts$27", 558,
        "CallRecordingImpl.java");
    logEntry.log("languageAvailability=%d", result);

    // isLanguageAvailable returns 0 or more when the language is available at some level
    // (language, country or variant) and a negative code when data is missing or the language is
    // not supported. A negative result throws, which fails any future this function transforms.
    if (result >= 0) {
      TextToSpeech textToSpeech = impl.ttsEngine;
      Locale locale = impl.localeProvider.getLocaleForTts();

      textToSpeech.setLanguage(locale);
      return null;
    }

    throw new IllegalStateException("Language not available for TTS.");
  }
}
