/*
 * Async chain step that ignores its input, logs, and starts the driver's recording session. The
 * factory comes from driver.callActions and the session from driver.flags.
 */
package unnamed;

final class ActivateSessionStep implements AsyncFunction
{
    private final RevelioDriver driver;

    public ActivateSessionStep(final RevelioDriver driver) {
        this.driver = driver;
    }
    
    public final ListenableFuture apply(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$start$2", 202, "RevelioDriver.java");
        log.q("activating session");
        // The factory's future is returned as-is, so any later step in the chain waits until the
        // session start completes or fails.
        final RecordingSessionFactory recordingSessionFactory = (RecordingSessionFactory) this.driver.callActions.get();
        final RecordingSession revelioSession = this.driver.flags;
        return recordingSessionFactory.start(revelioSession);
    }
}
