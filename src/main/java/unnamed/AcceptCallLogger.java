/*
 * Shared stateless Callable that hands "Accepted call" to an info-level builder from
 * RevelioDriver.LOGGER and returns null; the private constructor keeps INSTANCE the only object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class AcceptCallLogger implements Callable
{
    static final Callable INSTANCE = new AcceptCallLogger();

    
    private AcceptCallLogger() {}
    
    public final Object call() {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$acceptCall$8", 355, "RevelioDriver.java");
        log.q("Accepted call");
        return null;
    }
}
