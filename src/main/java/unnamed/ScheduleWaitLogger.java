/*
 * Shared stateless Runnable that VoicemailTransferStep schedules as its wait task; when the delay
 * ends it only logs, and the steps chained onto its future do the work.
 */
package unnamed;

final class ScheduleWaitLogger implements Runnable
{
    static final Runnable INSTANCE;
    
    static {
        INSTANCE = new ScheduleWaitLogger();
    }
    
    private ScheduleWaitLogger() {
    }
    
    public final void run() {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCallAfterVoicemailTimeout$16", 562, "RevelioDriver.java");
        log.q("schedule waiting time for revelio voicemail");
    }
}
