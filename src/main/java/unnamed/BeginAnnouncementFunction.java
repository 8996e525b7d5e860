/*
 * Final step of the ringing-started chain. Given the text-to-speech engine, it speaks the
 * announcement on the stream set in the bundle and records an announcement event. When the gated
 * feature is present, it also starts flip-to-silence listening so that a flip can cancel the
 * speech.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

final class BeginAnnouncementFunction implements Function {
    private final Announcement announcement;
    private final CallAnnouncer announcer;

    public BeginAnnouncementFunction(CallAnnouncer callAnnouncer, Announcement announcement) {
        this.announcer = callAnnouncer;
        this.announcement = announcement;
    }

    @Override
    public final Object apply(Object obj) {
        CallAnnouncer callAnnouncer = this.announcer;
        Announcement announcement = this.announcement;
        TextToSpeech textToSpeech = (TextToSpeech) obj;
        // Checked again because fetching the engine can take time, up to the 10000 ms init timeout
        // in InitTtsCallable, and ringing may have ended in the meantime.
        if (callAnnouncer.cancelled) {
            LogBuilder logApi = CallAnnouncer.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$beginAnnouncement$1", 95, "CallAnnouncer.java");
            logBuilder.q("retrieved tts after announcement has been cancelled");
            return null;
        }
        Bundle bundle = new Bundle();
        // 2 is the ring audio stream
        bundle.putInt("streamType", 2);
        // The announcement id doubles as the utterance id, which LoggingUtteranceListener prints.
        // A -1 result is treated as failure and skips both the event and the listener.
        if (textToSpeech.speak(announcement.announcementText, 0, bundle, announcement.announcementId) == -1) {
            LogBuilder logApi = CallAnnouncer.logger.atSevere();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$beginAnnouncement$1", 106, "CallAnnouncer.java");
            logBuilder.q("failed to begin announcement");
            return null;
        }
        LogBuilder logApi = CallAnnouncer.logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$beginAnnouncement$1", 108, "CallAnnouncer.java");
        logBuilder.q("begun announcement");
        callAnnouncer.eventLogger.logSecondaryEvent(CallEventType.CALL_ANNOUNCER_ANNOUNCEMENT_MADE);
        // The flip listener is registered only after speech has started, so a failed speak leaves
        // nothing to unregister.
        callAnnouncer.ttsProvider.getIfEnabled().ifPresent(new RegisterFlipListenerConsumer(callAnnouncer));
        return null;
    }
}
