/*
 * Stores a retry notification's key, tag, stats and timestamp. accept replays them as onRetry on
 * the JobEventListener it receives. JobEventForwarder creates these for its executor.
 */
package unnamed;

import java.util.function.Consumer;

final class JobRetryEvent implements Consumer {
    private final JobKey key;
    private final JobStats stats;
    private final String tag;
    private final long timestamp;

    @Override
    public final void accept(Object obj) {
        ((JobEventListener) obj).onRetry(this.key, this.tag, this.stats, this.timestamp);
    }

    public JobRetryEvent(JobKey jobKey, String tag, JobStats jobStats, long timestamp) {
        this.key = jobKey;
        this.tag = tag;
        this.stats = jobStats;
        this.timestamp = timestamp;
    }
}
