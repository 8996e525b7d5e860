/*
 * Progress listener that GetTtsFunction attaches to the engine; it only logs the utterance id on
 * start, on completion and on error. The id is the announcement id for spoken calls, and
 * call_announcer_prewarm_tts for the prewarm synthesis.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

final class LoggingUtteranceListener extends UtteranceProgressListener {
    public LoggingUtteranceListener() {
    }

    @Override
    public final void onStart(String str) {
        LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl$1", "onStart", 174, "CallAnnouncerTtsPrewarmerImpl.java");
        logBuilder.log("tts utterance started, id: %s", str);
    }

    @Override
    public final void onDone(String str) {
        LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl$1", "onDone", 179, "CallAnnouncerTtsPrewarmerImpl.java");
        logBuilder.log("tts utterance completed, id: %s", str);
    }

    @Override
    public final void onError(String str) {
        // Errors are logged at warning level and are neither retried nor propagated, so a failed
        // utterance affects no future.
        LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atWarning();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl$1", "onError", 184, "CallAnnouncerTtsPrewarmerImpl.java");
        logBuilder.log("tts utterance error, id: %s", str);
    }
}
