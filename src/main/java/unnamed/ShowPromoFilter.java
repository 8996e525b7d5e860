/*
 * Decides whether to show the promo from an already-acknowledged flag and the status. It returns
 * true only when the flag is false and visual voicemail is enabled for the status. An acknowledged
 * account logs and returns false; an unacknowledged account with visual voicemail off returns
 * false without logging.
 */
package unnamed;

final class ShowPromoFilter implements Function {
    private final VoicemailPromoDataServiceImpl dataService;
    private final VoicemailStatus status;

    public ShowPromoFilter(VoicemailPromoDataServiceImpl voicemailFullscreenPromoDataServiceImpl, VoicemailStatus voicemailStatus) {
        this.dataService = voicemailFullscreenPromoDataServiceImpl;
        this.status = voicemailStatus;
    }

    @Override
    public final Object apply(Object obj) {
        VoicemailPromoDataServiceImpl dataService = this.dataService;
        VoicemailStatus voicemailStatus = this.status;
        boolean alreadyAcknowledged = ((Boolean) obj).booleanValue();
        // Starts false, so every path that does not set it, including the silent disabled case,
        // answers no.
        Boolean showPromo = false;
        if (alreadyAcknowledged) {
            LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "lambda$shouldShowPromo$11", 397, "VoicemailFullscreenPromoDataServiceImpl.java");
            logBuilder.log("already acknowledeged latest features");
        } else if (dataService.isVisualVoicemailEnabled(voicemailStatus)) {
            LogBuilder logBuilder = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "lambda$shouldShowPromo$11", 402, "VoicemailFullscreenPromoDataServiceImpl.java");
            logBuilder.log("showing promo for Google transcription users");
            showPromo = true;
        }
        return showPromo;
    }
}
