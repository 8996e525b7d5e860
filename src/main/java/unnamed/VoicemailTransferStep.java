package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Chain step that, unless the call's outcome is already settled, waits out the voicemail period
 * and then runs VoicemailTimeoutStep and RejectCallStep.
 */
final class VoicemailTransferStep implements sqc
{
    private final RevelioDriver driver;

    public VoicemailTransferStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final sss a(final Object o) {
        sss listenableFuture;
        // Checked first, so a user action taken before the voicemail starts skips the whole wait
        // and reject chain.
        if (this.driver.outcomeDetermined.get()) {
            final sgq log = (sgq) RevelioDriver.LOGGER.d();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$startDialingSoundToCaller$15", 534, "RevelioDriver.java");
            log.q("user took action on the call before revelio voicemail was left by the caller");
            listenableFuture = ssn.c(null);
        }
        else {
            final sgq log = (sgq) RevelioDriver.LOGGER.d();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$startDialingSoundToCaller$15", 539, "RevelioDriver.java");
            log.q("transfer to voicemail, will reject the call when voicemail times out");
            // The wait is revelioEnabledFlag's value in seconds. Each later step re-checks
            // outcomeDetermined.
            listenableFuture = rsi.b(this.driver.backgroundExecutor.schedule(ScheduleWaitLogger.INSTANCE, ((Long)this.driver.revelioEnabledFlag.a()).longValue(), TimeUnit.SECONDS)).f(new VoicemailTimeoutStep(this.driver), srh.INSTANCE).f(new RejectCallStep(this.driver), srh.INSTANCE);
        }
        return listenableFuture;
    }
}
