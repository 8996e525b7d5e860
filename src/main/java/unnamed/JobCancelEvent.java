/*
 * Stores a cancel notification's key and flag. accept replays them as onCancel on the
 * JobEventListener it is given, and any other argument fails the cast. JobEventForwarder creates
 * these and hands them to its executor.
 */
package unnamed;

import java.util.function.Consumer;

final class JobCancelEvent implements Consumer {
    private final boolean enabled;
    private final JobKey key;

    @Override
    public final void accept(Object obj) {
        ((JobEventListener) obj).onCancel(this.key, this.enabled);
    }

    public JobCancelEvent(JobKey jobKey, boolean enabled) {
        this.key = jobKey;
        this.enabled = enabled;
    }
}
