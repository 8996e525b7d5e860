/*
 * Locale step that follows InitTtsCallable: it checks the stored engine's support for the locale,
 * selects that locale, attaches a LoggingUtteranceListener and returns the engine. Throwing here
 * fails the whole getTtsForLocale future, so both refresh callers and reset see the failure.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

final class GetTtsFunction implements Function {
    private final Locale locale;
    private final CallAnnouncerTtsPrewarmerImpl prewarmer;

    @Override
    public final Object apply(Object obj) {
        CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer = this.prewarmer;
        Locale locale = this.locale;
        TextToSpeech textToSpeech = (TextToSpeech) obj;
        // Reads the engine from the shared field; InitTtsCallable's result is that same stored
        // instance.
        int isLanguageAvailable = ((TextToSpeech) callAnnouncerTtsPrewarmer.tts.get()).isLanguageAvailable(locale);
        // -2 and below: the language is not supported at all
        if (isLanguageAvailable <= -2) {
            LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atWarning();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "lambda$getTts$5", 162, "CallAnnouncerTtsPrewarmerImpl.java");
            logBuilder.log("Voice for language %s is unsupported through tts", locale.getLanguage());
            StringBuilder stringBuilder = new StringBuilder(33);
            stringBuilder.append("TTS unavailable on device locale ");
            stringBuilder.append(locale);
            // For example, a result of -2 for en_US throws with the message "TTS unavailable on
            // device locale en_US". The 33 above is the length of the fixed prefix.
            throw new IllegalStateException(stringBuilder.toString());
        }
        // Only -1 reaches this check: a warning is logged and setLanguage still runs. Results of 0
        // and above pass without a log.
        if (isLanguageAvailable < 0) {
            LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atWarning();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "lambda$getTts$5", 166, "CallAnnouncerTtsPrewarmerImpl.java");
            logBuilder.q("TTS language data is missing, not warm");
        }
        ((TextToSpeech) callAnnouncerTtsPrewarmer.tts.get()).setLanguage(locale);
        LoggingUtteranceListener loggingUtteranceListener = new LoggingUtteranceListener();
        ((TextToSpeech) callAnnouncerTtsPrewarmer.tts.get()).setOnUtteranceProgressListener(loggingUtteranceListener);
        return (TextToSpeech) callAnnouncerTtsPrewarmer.tts.get();
    }

    public GetTtsFunction(CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer, Locale locale) {
        this.prewarmer = callAnnouncerTtsPrewarmer;
        this.locale = locale;
    }
}
