/*
 * Completion callback for a started job's task future. On either outcome it logs, bumps a metrics
 * counter keyed by the owner's namespace, the job name and a status part, and removes the job's
 * entry from owner.runningJobs. Success ends the job with jobFinished(params, false); failure
 * hands off to owner.finishJob.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

final class JobFinishCallback implements FutureCallback {
    final ConfigLoader owner;
    final String jobName;
    final int jobId;
    final JobService service;
    final JobParameters params;

    public JobFinishCallback(
            ConfigLoader owner,
            String jobName,
            int jobId,
            JobService service,
            JobParameters params) {
        this.owner = owner;
        this.jobName = jobName;
        this.jobId = jobId;
        this.service = service;
        this.params = params;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ConfigLoader.LOGGER.warning("job %s failed", this.jobName);
        ((GrowthKitMetrics) this.owner.metricsProvider.a()).incrementCounterByTriple(this.owner.metricsNamespace, this.jobName, "ERROR");
        // The int is boxed to match the Integer key under which JobStartCallback stored this job's
        // future.
        this.owner.runningJobs.remove(Integer.valueOf(this.jobId));
        this.owner.finishJob(this.params, this.service);
    }

    @Override
    public void onSuccess(Object result) {
        ConfigLoader.LOGGER.info("job %s successful", this.jobName);
        ((GrowthKitMetrics) this.owner.metricsProvider.a()).incrementCounterByTriple(this.owner.metricsNamespace, this.jobName, "");
        this.owner.runningJobs.remove(Integer.valueOf(this.jobId));
        // Passing false to jobFinished tells the JobService that the job needs no rescheduling.
        this.service.jobFinished(this.params, false);
    }
}
