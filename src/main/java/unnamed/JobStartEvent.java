/*
 * Stores a start notification's key, tag, stats, timestamp and constraints. accept replays them as
 * onStart on the JobEventListener it is given; any other argument fails the cast.
 * JobEventForwarder creates these for its executor.
 */
package unnamed;

import java.util.function.Consumer;

final class JobStartEvent implements Consumer {
    private final JobKey key;
    private final JobStats stats;
    private final String tag;
    private final long timestamp;
    private final JobConstraints constraints;

    @Override
    public final void accept(Object obj) {
        ((JobEventListener) obj).onStart(this.key, this.tag, this.stats, this.timestamp, this.constraints);
    }

    public JobStartEvent(JobKey jobKey, String tag, JobStats jobStats, long timestamp, JobConstraints jobConstraints) {
        this.key = jobKey;
        this.tag = tag;
        this.stats = jobStats;
        this.timestamp = timestamp;
        this.constraints = jobConstraints;
    }
}
