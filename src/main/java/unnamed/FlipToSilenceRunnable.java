package unnamed;

final class FlipToSilenceRunnable implements Runnable {
    private final CallAnnouncer announcer;

    public FlipToSilenceRunnable(CallAnnouncer callAnnouncer) {
        this.announcer = callAnnouncer;
    }

    @Override
    public final void run() {
        CallAnnouncer callAnnouncer = this.announcer;
        sgq logApi = CallAnnouncer.logger.d();
        sgq logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$startFlipToSilence$3", 144, "CallAnnouncer.java");
        logBuilder.q("flip observed");
        // Goes through cancelAnnouncement, which sets the flag, removes the observer and stops
        // speech. Failures are only logged.
        FutureErrors.logFailure(callAnnouncer.cancelAnnouncement(), "failed to cancel announcement");
    }
}
