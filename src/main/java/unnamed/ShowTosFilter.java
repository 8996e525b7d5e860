/*
 * Decides whether to show the terms of service from an accepted flag and the status, logging which
 * kind of terms screen is chosen.
 */
package unnamed;

final class ShowTosFilter implements Function {
    private final VoicemailPromoDataServiceImpl dataService;
    private final VoicemailStatus status;

    public ShowTosFilter(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, VoicemailStatus voicemailStatus) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.status = voicemailStatus;
    }

    @Override
    public final Object apply(Object obj) {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        VoicemailStatus voicemailStatus = this.status;
        Boolean tosAccepted = (Boolean) obj;
        boolean transcriptionEnabled = dataService.isVisualVoicemailEnabled(voicemailStatus);
        // The result is the negation of tosAccepted; isVisualVoicemailEnabled only picks the log
        // message. Enabled and not accepted gives true with the transcription message. Accepted
        // gives false with no log, and disabled and not accepted gives true with the generic
        // message.
        if (transcriptionEnabled && !tosAccepted) {
            LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "lambda$shouldShowTos$9", 378, "VoicemailFullscreenPromoDataServiceImpl.java");
            logBuilder.log("showing TOS for Google transcription users");
        } else {
            if (tosAccepted) {
                return false;
            }
            LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "lambda$shouldShowTos$9", 382, "VoicemailFullscreenPromoDataServiceImpl.java");
            logBuilder.log("showing generic TOS");
        }
        return true;
    }
}
