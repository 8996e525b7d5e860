package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * Logs progress per utterance id. For announcements that id is the announcementId passed to speak.
 */
final class LoggingUtteranceListener extends UtteranceProgressListener {
    public LoggingUtteranceListener() {
    }

    @Override
    public final void onStart(String str) {
        sgq logApi = CallAnnouncerTtsPrewarmerImpl.logger.d();
        sgq logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl$1", "onStart", 174, "CallAnnouncerTtsPrewarmerImpl.java");
        logBuilder.s("tts utterance started, id: %s", str);
    }

    @Override
    public final void onDone(String str) {
        sgq logApi = CallAnnouncerTtsPrewarmerImpl.logger.d();
        sgq logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl$1", "onDone", 179, "CallAnnouncerTtsPrewarmerImpl.java");
        logBuilder.s("tts utterance completed, id: %s", str);
    }

    @Override
    public final void onError(String str) {
        // onError(String) is abstract in UtteranceProgressListener, so it must be overridden even
        // though a coded variant exists.
        sgq logApi = CallAnnouncerTtsPrewarmerImpl.logger.c();
        sgq logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl$1", "onError", 184, "CallAnnouncerTtsPrewarmerImpl.java");
        logBuilder.s("tts utterance error, id: %s", str);
    }
}
