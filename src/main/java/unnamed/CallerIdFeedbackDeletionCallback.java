/*
 * Logs the result of enqueuing the periodic feedback deletion work, using the scheduler's logger:
 * a severe entry with the cause on failure, and an info entry with the work's UUID on success.
 */
package unnamed;

import java.util.UUID;

final class CallerIdFeedbackDeletionCallback implements FutureCallback {
    public CallerIdFeedbackDeletionCallback() {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogBuilder logBuilder = (LogBuilder)CallerIdFeedbackDeletionScheduler.LOGGER.atSevere();
        logBuilder.withCause(throwable);
        logBuilder.withInjectedLogSite("", "onFailure", 46, "CallerIdFeedbackDeletionListener.java");
        logBuilder.log("Could not enqueue caller id feedback deletion worker.");
    }

    @Override
    public final void onSuccess(Object result) {
        // The enqueue future is expected to yield a UUID; any other type fails this cast.
        UUID uuid = (UUID) result;
        LogBuilder logBuilder = (LogBuilder) CallerIdFeedbackDeletionScheduler.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("", "onSuccess", 40, "CallerIdFeedbackDeletionListener.java");
        logBuilder.log("Successfully enqueued caller id feedback deletion worker, uuid=%s.", uuid);
    }
}
