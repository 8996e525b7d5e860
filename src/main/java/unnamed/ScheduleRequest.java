/*
 * An immutable pairing of a DownloadJobScheduler and JobConstraints. schedule builds one as the
 * item offered to the throttle cache for a zero-period request.
 */
package unnamed;

public final class ScheduleRequest {
    public final JobConstraints constraints;
    public final DownloadJobScheduler scheduler;

    public ScheduleRequest(DownloadJobScheduler downloadJobScheduler, JobConstraints jobConstraints) {
        this.scheduler = downloadJobScheduler;
        this.constraints = jobConstraints;
    }
}
