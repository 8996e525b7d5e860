/*
 * Logs a job's outcome and increments the owner's metrics counter for the job name. The third key
 * part is "ERROR" on failure and an empty string on success. Unlike JobFinishCallback, it touches
 * neither runningJobs nor a JobService.
 */
package unnamed;

public final class JobResultCallback implements FutureCallback {
    final ConfigLoader owner;
    final String jobName;

    public JobResultCallback(ConfigLoader owner, String jobName) {
        this.owner = owner;
        this.jobName = jobName;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ConfigLoader.LOGGER.warning("job %s failed", this.jobName);
        ((GrowthKitMetrics) owner.metricsProvider.a()).incrementCounterByTriple(owner.metricsNamespace, jobName, "ERROR");
    }

    @Override
    public void onSuccess(Object result) {
        ConfigLoader.LOGGER.info("job %s successful", this.jobName);
        ((GrowthKitMetrics) owner.metricsProvider.a()).incrementCounterByTriple(this.owner.metricsNamespace, this.jobName, "");
    }
}
