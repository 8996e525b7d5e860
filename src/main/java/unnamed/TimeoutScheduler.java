/*
 * Starts the screening timeout once the watched future succeeds. It schedules
 * ScreeningTimeoutLogger 15 seconds out on the background executor, then runs
 * TimeoutCancelCallback on rejectExecutor. A failure schedules nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class TimeoutScheduler implements FutureCallback {
    final RevelioDriver driver;

    public TimeoutScheduler(final RevelioDriver driver) {
        this.driver = driver;
    }

    public final void onFailure(Throwable t) {
        // Failures are ignored.
    }
    
    public final void onSuccess(final Object o) {
        FutureTransforms.transform(this.driver.backgroundExecutor.schedule(ScreeningTimeoutLogger.INSTANCE, 15L, TimeUnit.SECONDS), new TimeoutCancelCallback(this), this.driver.rejectExecutor);
    }
}
