/*
 * Fallback for CallDirectionImpl when the direction future times out. It logs the TimeoutException
 * as severe and returns UNKNOWN, so the future succeeds instead of failing.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class CallDirectionTimeoutHandler implements Function {
    /**
     * A stateless single instance is shared by every CallDirectionImpl.
     */
    static final Function INSTANCE = new CallDirectionTimeoutHandler();

    private CallDirectionTimeoutHandler() {}

    @Override
    public final Object apply(Object input) {
        TimeoutException e = (TimeoutException) input;

        LogBuilder logBuilder = (LogBuilder) CallDirectionImpl.logger.atSevere();
        logBuilder.withCause(e);
        logBuilder.X(
                "com/android/dialer/incall/core/call/CallDirectionImpl",
                "lambda$new$1",
                54,
                "CallDirectionImpl.java");
        logBuilder.q("Timeout getting call direction");

        return CallDirection.UNKNOWN;
    }
}
