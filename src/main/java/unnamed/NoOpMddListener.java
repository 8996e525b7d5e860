/*
 * Implements MddEventLogger with every method empty, so each call returns at once whatever its
 * arguments, and nothing is recorded. It fits any field typed MddEventLogger, such as the listener
 * in FileGroupDeps or MddContext, when no events should be kept.
 */
package unnamed;

public final class NoOpMddListener implements MddEventLogger {

    @Override
    public final void logGroupInterval(SessionInfo session, Interval interval, int i) {
    }

    @Override
    public final void logEventDetails(EventDetails details, int i) {
    }

    @Override
    public final void logSnapshot(Snapshot snapshot, int i) {
    }

    @Override
    public final void logSession(SessionInfo session) {
    }

    @Override
    public final void logSessionTiming(SessionInfo session, Timing timing) {
    }

    @Override
    public final void logPayload(Payload payload) {
    }

    @Override
    public final void logEvent(int i) {
    }

    @Override
    public final void logGroupEvent(int i, String str, int i2) {
    }

    @Override
    public final void logEventWithValue(int i, int i2) {
    }

    @Override
    public final void logSessionResult(SessionInfo session, int i, long j, long j2, String str, int i2) {
    }

    @Override
    public final void logSessionEvent(int i, SessionInfo session) {
    }

    /**
     * Null arguments are fine here, as none is read.
     */
    @Override
    public final void logUpdate(java.util.List groupNames, SessionInfo session) {
    }
}
