package unnamed;

public final class JobResultCallback implements FutureCallback {
    final JobRunner owner;
    final String jobName;

    public JobResultCallback(JobRunner owner, String jobName) {
        this.owner = owner;
        this.jobName = jobName;
    }

    @Override
    public void onFailure(Throwable throwable) {
        JobRunner.LOGGER.warning("job %s failed", this.jobName);
        ((GrowthKitMetrics) owner.metricsProvider.a()).incrementCounterByTriple(owner.metricsNamespace, jobName, "ERROR");
    }

    @Override
    public void onSuccess(Object result) {
        JobRunner.LOGGER.info("job %s successful", this.jobName);
        ((GrowthKitMetrics) owner.metricsProvider.a()).incrementCounterByTriple(this.owner.metricsNamespace, this.jobName, "");
    }
}
