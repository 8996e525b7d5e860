/*
 * Shared Callable that TimeoutScheduler schedules 15 seconds out. It logs the timeout using the
 * literal 15, which has to match that delay, and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ScreeningTimeoutLogger implements Callable
{
    static final Callable INSTANCE = new ScreeningTimeoutLogger();

    
    private ScreeningTimeoutLogger() {}
    
    public final Object call() {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$1", "lambda$onSuccess$0", 276, "RevelioDriver.java");
        log.log("Revelio screening timed out after %d seconds", 15);
        return null;
    }
}
