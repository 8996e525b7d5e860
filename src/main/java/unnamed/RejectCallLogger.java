/*
 * Shared stateless Callable that hands "Rejected call" to an info-level builder from
 * RevelioDriver.LOGGER and returns null; the private constructor keeps INSTANCE the only object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RejectCallLogger implements Callable
{
    static final Callable INSTANCE;
    
    static {
        INSTANCE = new RejectCallLogger();
    }
    
    private RejectCallLogger() {
    }
    
    public final Object call() {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$rejectCall$9", 388, "RevelioDriver.java");
        log.q("Rejected call");
        return null;
    }
}
