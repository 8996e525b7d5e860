/*
 * Waits out the voicemail period before rejecting the call, unless driver.outcomeDetermined is
 * already set, in which case it returns a completed null future. Otherwise it schedules
 * ScheduleWaitLogger on the background executor after a delay in seconds taken from
 * revelioEnabledFlag.a(). It then chains VoicemailTimeoutStep and then RejectCallStep on
 * DirectExecutor.INSTANCE.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class VoicemailTransferStep implements AsyncFunction
{
    private final RevelioDriver driver;

    public VoicemailTransferStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final ListenableFuture apply(final Object o) {
        ListenableFuture listenableFuture;
        if (this.driver.outcomeDetermined.get()) {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$startDialingSoundToCaller$15", 534, "RevelioDriver.java");
            log.q("user took action on the call before revelio voicemail was left by the caller");
            listenableFuture = Futures.immediateFuture(null);
        }
        else {
            final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
            log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$startDialingSoundToCaller$15", 539, "RevelioDriver.java");
            log.q("transfer to voicemail, will reject the call when voicemail times out");
            // Each chained step checks outcomeDetermined again when it runs, because the user may
            // act on the call during the wait.
            listenableFuture = TracedFuture.from(this.driver.backgroundExecutor.schedule(ScheduleWaitLogger.INSTANCE, ((Long)this.driver.revelioEnabledFlag.a()).longValue(), TimeUnit.SECONDS)).transformAsync(new VoicemailTimeoutStep(this.driver), DirectExecutor.INSTANCE).transformAsync(new RejectCallStep(this.driver), DirectExecutor.INSTANCE);
        }
        return listenableFuture;
    }
}
