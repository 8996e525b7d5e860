/*
 * Stores an error notification's key, tag, stats and cause. accept replays them as onError on the
 * JobEventListener it receives, which must be a JobEventListener. JobEventForwarder creates these
 * for its executor.
 */
package unnamed;

import java.util.function.Consumer;

final class JobErrorEvent implements Consumer {
    private final Throwable cause;
    private final JobKey key;
    private final JobStats stats;
    private final String tag;

    @Override
    public final void accept(Object obj) {
        ((JobEventListener) obj).onError(this.key, this.tag, this.stats, this.cause);
    }

    public JobErrorEvent(JobKey jobKey, String tag, JobStats jobStats, Throwable cause) {
        this.key = jobKey;
        this.tag = tag;
        this.stats = jobStats;
        this.cause = cause;
    }
}
