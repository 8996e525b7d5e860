/*
 * Describes one schedulable job: its task future, ID, timing, backoff and network needs.
 */
package unnamed;

public interface JobSpec {
    ListenableFuture getTask();

    int getJobId();

    boolean isPeriodic();

    long getPeriodMillis();

    long getBackoffMillis();

    boolean isAutoScheduled();

    int getBackoffPolicy();

    int getNetworkType();
}
