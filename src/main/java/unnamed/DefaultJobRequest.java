/*
 * Builds, once at class load, a shared JobRequest that runs in the foreground and requires neither
 * an unmetered network nor charging.
 */
package unnamed;

final class DefaultJobRequest {
    public static final JobRequest defaultRequest;

    static {
        JobRequestBuilder jobRequestBuilder = JobRequest.builder();
        // DownloadJobScheduler.schedule throws for foreground requests, and its cancel ignores
        // them.
        jobRequestBuilder.setRunInForeground(true);
        JobConstraintsBuilder jobConstraintsBuilder = JobConstraints.builder();
        jobConstraintsBuilder.setRequiresUnmeteredNetwork(false);
        jobConstraintsBuilder.setRequiresCharging(false);
        jobRequestBuilder.setConstraints(jobConstraintsBuilder.build());
        defaultRequest = jobRequestBuilder.build();
    }
}
