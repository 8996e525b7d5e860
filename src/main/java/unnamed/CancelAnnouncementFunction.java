/*
 * Last step of cancelAnnouncement. Given the engine from refresh, it stops flip-to-silence
 * listening when the gated feature is present, and then stops any current speech.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

final class CancelAnnouncementFunction implements Function {
    private final CallAnnouncer announcer;

    public CancelAnnouncementFunction(CallAnnouncer callAnnouncer) {
        this.announcer = callAnnouncer;
    }

    @Override
    public final Object apply(Object obj) {
        CallAnnouncer callAnnouncer = this.announcer;
        TextToSpeech textToSpeech = (TextToSpeech) obj;
        callAnnouncer.ttsProvider.getIfEnabled().ifPresent(UnregisterFlipListenerConsumer.instance);
        // A -1 result is only logged, at info level. The function returns null either way, so the
        // cancel future succeeds even when stopping fails.
        if (textToSpeech.stop() == -1) {
            LogBuilder logApi = CallAnnouncer.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$cancelAnnouncement$2", 126, "CallAnnouncer.java");
            logBuilder.q("failed to cancel announcement");
        } else {
            LogBuilder logApi = CallAnnouncer.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$cancelAnnouncement$2", 128, "CallAnnouncer.java");
            logBuilder.q("cancelled announcement");
        }
        return null;
    }
}
