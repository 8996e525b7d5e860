/*
 * A Consumer that resets and then clears its JobTarget, in that order, and afterwards notifies the
 * given JobWorker through onReset.
 */
package unnamed;

import java.util.function.Consumer;

final class ResetAction implements Consumer {
    private final JobTarget target;

    @Override
    public final void accept(Object obj) {
        JobTarget action = target;
        JobWorker worker = (JobWorker) obj;
        long timeoutMillis = JobDefaults.defaultTimeoutMillis;
        action.reset();
        action.clear();
        worker.onReset();
    }

    public ResetAction(JobTarget action2) {
        this.target = action2;
    }
}
