/*
 * A value holder for the five dependencies of a download job, with value-based equals, hashCode
 * and toString. Those methods compare and hash every field. Only retryParameters is treated as
 * nullable; the other four are dereferenced directly and must be non-null. JobScheduleTask copies
 * these fields into a JobTaskBuilder when it builds a JobTask.
 */
package unnamed;

public final class DownloadJobConfig {
    public RetryParameters retryParameters;
    public DownloadQueue downloadQueue;
    public Scheduler2 scheduler;
    public ListeningScheduledExecutorService controlExecutor;
    public DownloadFetcher downloadFetcher;

    @Override
    public boolean equals(Object obj) {
        boolean equals;
        // An identity shortcut that skips the field comparisons.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DownloadJobConfig)) {
            return false;
        }
        DownloadJobConfig job = (DownloadJobConfig) obj;
        // The scheduler is compared first. A null scheduler on this object throws
        // NullPointerException here.
        if (!scheduler.equals(job.scheduler)) {
            return false;
        }
        RetryParameters retryParameters = this.retryParameters;
        // Two null retryParameters count as equal. A null here against a non-null value on the
        // other object counts as different.
        if (retryParameters == null) {
            equals = job.retryParameters == null;
        } else equals = retryParameters.equals(job.retryParameters);
        if (!equals) return false;
        if (!controlExecutor.equals(job.controlExecutor)) {
            return false;
        }
        if (downloadFetcher.equals(job.downloadFetcher) && downloadQueue.equals(job.downloadQueue)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        // Folds each field into the result in the same order that equals compares them: result =
        // ((((s ^ 1000003) * 1000003 ^ r) * 1000003 ^ c) * 1000003 ^ f) * 1000003 ^ q. Here r is 0
        // when retryParameters is null. Int overflow simply wraps.
        int hashCode = 1000003;
        int hashCode2 = (scheduler.hashCode() ^ 1000003) * hashCode;
        RetryParameters retryParameters = this.retryParameters;
        if (retryParameters == null) {
            i = 0;
        } else {
            i = retryParameters.hashCode();
        }
        return (((hashCode2 ^ i) * hashCode ^ controlExecutor.hashCode()) * hashCode ^ downloadFetcher.hashCode()) * hashCode ^ downloadQueue.hashCode();
    }

    @Override
    public String toString() {
        Scheduler2 scheduler2 = this.scheduler;
        RetryParameters retryParameters = this.retryParameters;
        ListeningScheduledExecutorService controlExecutor2 = this.controlExecutor;
        DownloadFetcher downloadFetcher2 = this.downloadFetcher;
        DownloadQueue downloadQueue2 = this.downloadQueue;
        String valueOf = String.valueOf(scheduler2);
        String valueOf2 = String.valueOf(retryParameters);
        String valueOf3 = String.valueOf(controlExecutor2);
        String valueOf4 = String.valueOf(downloadFetcher2);
        String valueOf5 = String.valueOf(downloadQueue2);
        // The builder is pre-sized. The 99 is the total length of the fixed labels: 28 for
        // "DownloadJobConfig{scheduler=", plus 18 + 18 + 18 + 16 for the next four labels, plus 1
        // for "}". The lengths of the five field strings are added to it.
        return new StringBuilder(String.valueOf(valueOf).length() + 99 + String.valueOf(valueOf2).length() + String.valueOf(valueOf3).length() + String.valueOf(valueOf4).length() + String.valueOf(valueOf5).length()).append("DownloadJobConfig{scheduler=").append(valueOf).append(", retryParameters=").append(valueOf2).append(", controlExecutor=").append(valueOf3).append(", downloadFetcher=").append(valueOf4).append(", downloadQueue=").append(valueOf5).append("}").toString();
    }

    public DownloadJobConfig(Scheduler2 scheduler, RetryParameters retryParameters, ListeningScheduledExecutorService controlExecutor2, DownloadFetcher downloadFetcher, DownloadQueue downloadQueue2) {
        this.scheduler = scheduler;
        this.retryParameters = retryParameters;
        this.controlExecutor = controlExecutor2;
        this.downloadFetcher = downloadFetcher;
        this.downloadQueue = downloadQueue2;
    }

    /**
     * Leaves every field null. equals and hashCode then throw on scheduler until the fields are
     * assigned.
     */
    public DownloadJobConfig() {
    }
}
