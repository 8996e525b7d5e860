/*
 * Stores a progress notification's key, tag, stats and start and end times. accept replays them as
 * onProgress on the JobEventListener it is given; any other argument fails the cast.
 * JobEventForwarder creates these for its executor.
 */
package unnamed;

import java.util.function.Consumer;

final class JobProgressEvent implements Consumer {
    private final long endMillis;
    private final JobKey key;
    private final JobStats stats;
    private final long startMillis;
    private final String tag;

    @Override
    public final void accept(Object obj) {
        ((JobEventListener) obj).onProgress(this.key, this.tag, this.stats, this.startMillis, this.endMillis);
    }

    public JobProgressEvent(JobKey jobKey, String tag, JobStats jobStats, long startMillis, long endMillis) {
        this.key = jobKey;
        this.tag = tag;
        this.stats = jobStats;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
