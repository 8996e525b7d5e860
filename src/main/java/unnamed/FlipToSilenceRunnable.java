/*
 * Callback that RegisterFlipListenerConsumer gives to the flip-to-silence driver. When a flip is
 * observed it runs cancelAnnouncement, which sets the cancelled flag and stops speech; a failure
 * of that future is only logged.
 */
package unnamed;

final class FlipToSilenceRunnable implements Runnable {
    private final CallAnnouncer announcer;

    public FlipToSilenceRunnable(CallAnnouncer callAnnouncer) {
        this.announcer = callAnnouncer;
    }

    @Override
    public final void run() {
        CallAnnouncer callAnnouncer = this.announcer;
        LogBuilder logApi = CallAnnouncer.logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "lambda$startFlipToSilence$3", 144, "CallAnnouncer.java");
        logBuilder.q("flip observed");
        FutureErrors.logOnFailure(callAnnouncer.cancelAnnouncement(), "failed to cancel announcement");
    }
}
