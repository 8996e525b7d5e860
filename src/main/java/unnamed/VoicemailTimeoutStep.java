package unnamed;

/**
 * Runs after the voicemail wait. It plays the end-call message only if the call's outcome is still
 * open.
 */
final class VoicemailTimeoutStep implements sqc
{
    private final RevelioDriver driver;


    public VoicemailTimeoutStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final sss a(final Object o) {
        sss listenableFuture;
        // Re-checked because the user may answer or reject the call during the scheduled wait.
        if (this.driver.outcomeDetermined.get()) {
            final sgq log = (sgq) RevelioDriver.LOGGER.d();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$17", 568, "RevelioDriver.java");
            log.q("user took action on the call before playing end call after voicemail message");
            listenableFuture = ssn.c(null);
        }
        else {
            final sgq log = (sgq) RevelioDriver.LOGGER.d();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$17", 572, "RevelioDriver.java");
            log.q("maximum time for revelio voicemail reached,  play end call after voicemail message");
            listenableFuture = this.driver.flags.playEndCallAfterVoicemailMessage();
        }
        return listenableFuture;
    }
}
