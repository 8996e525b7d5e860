/*
 * Holds the context, scheduler and queue for a download job, plus a timeout taken from JobDefaults
 * and an enabled flag that starts as true.
 */
package unnamed;

import android.content.Context;

public final class DownloadJobParams {
    public Context context;
    public DownloadQueue downloadQueue;
    public Scheduler2 scheduler;
    public final long timeoutMillis;
    public boolean enabled;

    public DownloadJobParams() {
        timeoutMillis = JobDefaults.defaultTimeoutMillis;
        enabled = true;
    }

    /** Takes the context and scheduler from the builder, with the defaults above. */
    public DownloadJobParams(DownloadJobParamsBuilder builder) {
        // Runs first so the timeout and enabled defaults are in place. downloadQueue is not taken
        // from the builder and stays null.
        this();
        context = builder.context;
        scheduler = builder.scheduler;
    }

    public static DownloadJobParamsBuilder builder() {
        return new DownloadJobParamsBuilder();
    }
}
