/*
 * A Consumer that takes a JobWorker. It calls prepare and describe on its PendingJob's task and
 * then tells the worker to finish.
 */
package unnamed;

import java.util.function.Consumer;

final class JobFinishAction implements Consumer {
    private final PendingJob owner;

     @Override public final void accept(Object jobWorker) {
         PendingJob pendingJob = owner;
         JobWorker jobWorker1 = (JobWorker) jobWorker;
         pendingJob.task.prepare();
         pendingJob.task.describe().length();
         jobWorker1.finish();
     }

    public JobFinishAction(PendingJob pendingJob) {
        owner = pendingJob;
    }
}
