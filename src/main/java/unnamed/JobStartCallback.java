/*
 * Continues a job start once a flag-lookup future completes. A false result or a failure ends the
 * job through owner.finishJob. A true result looks up the job by ID, starts its task and records
 * the task future in owner.runningJobs. It then attaches a JobFinishCallback, which removes that
 * record and finishes the job when the task completes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.Map;

public final class JobStartCallback implements FutureCallback {
    final ConfigLoader owner;
    final JobParameters params;
    final JobService service;
    final String jobName;
    final int jobId;

    public JobStartCallback(
            ConfigLoader owner,
            JobParameters params,
            JobService service,
            String jobName,
            int jobId) {
        this.owner = owner;
        this.params = params;
        this.service = service;
        this.jobName = jobName;
        this.jobId = jobId;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ConfigLoader.LOGGER.warning("Error getting phenotype flag in GrowthKit");
        owner.finishJob(this.params, this.service);
    }

    @Override
    public void onSuccess(Object result) {
        ListenableFuture future;
        if (!((Boolean) result).booleanValue()) {
            ConfigLoader.LOGGER.debug("GrowthKit is disabled by Phenotype flag.");
            this.owner.finishJob(this.params, this.service);
            return;
        }
        ConfigLoader.LOGGER.info("onStartJob(%s)", this.jobName);
        ConfigLoader owner = this.owner;
        int i = this.jobId;
        BindingProvider jobProvider = (BindingProvider) ((Map) owner.jobsProvider.a()).get(Integer.valueOf(i));
        String nameFor = JobNames.nameFor(i);
        // An unknown ID is cancelled through the scheduler, and an already completed null future
        // takes its place so that the bookkeeping and finish path below still run.
        if (jobProvider != null) {
            ConfigLoader.LOGGER.info("Executing job : [%s]", nameFor);
            future = ((JobSpec) jobProvider.a()).getTask();
        } else {
            ConfigLoader.LOGGER.error("Job %s not found, cancelling", nameFor);
            ((JobSchedulerControl) owner.schedulerProvider.a()).cancel(i);
            future = Futures.immediateFuture(null);
        }
        // The entry is stored before the callback is attached, so a callback that runs at once for
        // an already completed future removes an entry that exists instead of leaving one behind.
        this.owner.runningJobs.put(this.jobId, future);
        ConfigLoader owner2 = this.owner;
        JobParameters jobParameters = this.params;
        JobService jobService = this.service;
        // The finish callback takes its ID and name from params.getJobId(), not from this.jobId.
        int jobId = jobParameters.getJobId();
        Futures.addCallback(future,
                new JobFinishCallback(owner2, JobNames.nameFor(jobId), jobId, jobService, jobParameters),
                DirectExecutor.INSTANCE);
    }
}
