/*
 * A Consumer that resets and clears its JobTarget, and builds a JobConstraints with the charging
 * and unmetered-network requirements of the held constraints. It then calls onConstraintsReset on
 * the JobWorker it is given.
 */
package unnamed;

import java.util.function.Consumer;

final class ResetConstraintsAction implements Consumer {
    private final JobConstraints request;
    private final JobTarget target;

    @Override
    public final void accept(Object obj) {
        JobTarget target1 = target;
        JobConstraints targetObj = request;
        // The argument must be a JobWorker, or the cast fails.
        JobWorker worker = (JobWorker) obj;
        long timeoutMillis = JobDefaults.defaultTimeoutMillis;
        target1.reset();
        target1.clear();
        JobConstraintsBuilder constraintsBuilder = JobConstraints.builder();
        constraintsBuilder.setRequiresCharging(targetObj.requiresCharging());
        constraintsBuilder.setRequiresUnmeteredNetwork(targetObj.requiresUnmeteredNetwork());
        constraintsBuilder.build();
        worker.onConstraintsReset();
    }

    public ResetConstraintsAction(JobTarget action, JobConstraints objHolder) {
        this.target = action;
        this.request = objHolder;
    }
}
