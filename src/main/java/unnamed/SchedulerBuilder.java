/*
 * Collects the settings for DownloadJobScheduler. The service class defaults to
 * DownloadJobService, and the period and flex default to the scheduler's 4 h and 1 h; period and
 * flex are final and cannot be changed. build fills in the system JobScheduler from context when
 * none was set.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

import com.google.android.libraries.micore.superpacks.scheduling.DownloadJobService;

public final class SchedulerBuilder {
    public Class serviceClass;
    public JobScheduler jobScheduler;
    public Context context;
    public final int flexMillis;
    public final int periodMillis;

    public final DownloadJobScheduler build() {
        // A preset jobScheduler is kept. Otherwise context must be non-null so the service can be
        // looked up.
        if (jobScheduler == null) {
            Context context2 = context;
            Preconditions3.checkNotNull(context2);
            // "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE.
            jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
        }
        return new DownloadJobScheduler(this);
    }

    public SchedulerBuilder() {
        serviceClass = DownloadJobService.class;
        periodMillis = DownloadJobScheduler.defaultPeriodMillis;
        flexMillis = DownloadJobScheduler.defaultFlexMillis;
    }
}
