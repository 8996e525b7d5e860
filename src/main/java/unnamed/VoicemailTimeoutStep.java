/*
 * Step run when the voicemail wait ends. If driver.outcomeDetermined is already set, it returns a
 * completed null future and leaves the session alone. Otherwise it logs that the end-call message
 * will play and calls resumeRecording on the session in driver.flags. It returns that future, so
 * RejectCallStep waits for it.
 */
package unnamed;

final class VoicemailTimeoutStep implements AsyncFunction
{
    private final RevelioDriver driver;


    public VoicemailTimeoutStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final ListenableFuture apply(final Object o) {
        ListenableFuture listenableFuture;
        if (this.driver.outcomeDetermined.get()) {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$17", 568, "RevelioDriver.java");
            log.q("user took action on the call before playing end call after voicemail message");
            listenableFuture = Futures.immediateFuture(null);
        }
        else {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$17", 572, "RevelioDriver.java");
            log.q("maximum time for revelio voicemail reached,  play end call after voicemail message");
            listenableFuture = this.driver.flags.resumeRecording();
        }
        return listenableFuture;
    }
}
