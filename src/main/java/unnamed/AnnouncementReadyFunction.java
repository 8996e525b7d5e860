/*
 * Second step of the ringing-started chain: it receives the optional announcement produced by
 * AnnouncementSource and decides whether to speak it. A present announcement leads to fetching the
 * text-to-speech engine through the prewarmer and then running BeginAnnouncementFunction, both on
 * the announcer's lightweight executor. Otherwise the chain ends with a null result.
 */
package unnamed;

import java.util.Optional;

final class AnnouncementReadyFunction implements AsyncFunction {
    private final CallAnnouncer announcer;

    public AnnouncementReadyFunction(CallAnnouncer callAnnouncer) {
        this.announcer = callAnnouncer;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        LogBuilder logApi;
        CallAnnouncer callAnnouncer = this.announcer;
        Optional<Announcement> optional = (Optional) obj;
        // Checked first because ringing may have ended while the announcement was being looked up;
        // in that case a present announcement is dropped too.
        if (callAnnouncer.cancelled) {
            logApi = CallAnnouncer.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$onCallRingingStarted$0", 70, "CallAnnouncer.java");
            logBuilder.q("retrieved announcement text after announcemnet has been cancelled");
            // An immediate null future keeps the returned chain successful when nothing is spoken.
            return ImmediateFuture.NULL;
        } else if (optional.isPresent()) {
            logApi = CallAnnouncer.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$onCallRingingStarted$0", 75, "CallAnnouncer.java");
            logBuilder.q("announcement is present");
            Announcement announcement = (Announcement) optional.get();
            return FutureTransforms.transform(callAnnouncer.prewarmer.refresh(), new BeginAnnouncementFunction(callAnnouncer, announcement), callAnnouncer.lightweightExecutor);
        } else {
            logApi = CallAnnouncer.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$onCallRingingStarted$0", 78, "CallAnnouncer.java");
            logBuilder.q("announcement is empty");
            return ImmediateFuture.NULL;
        }
    }
}
