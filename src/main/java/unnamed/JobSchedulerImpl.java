/*
 * Turns JobSpec values into Android JobInfo requests aimed at GrowthKitJobService and submits them
 * to the system JobScheduler. autoScheduleAll walks the Integer-keyed job map from jobsSupplier
 * and schedules the specs flagged for auto-scheduling. scheduleNow schedules the one spec stored
 * under a fixed ID. cancel forwards an ID to JobScheduler.cancel. Scheduling failures are logged,
 * not thrown.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.GrowthKitJobService;

import java.util.Iterator;
import java.util.Map;

public final class JobSchedulerImpl implements JobSchedulerControl {
    private static final GrowthKitLogger LOGGER = new GrowthKitLogger();
    private final Context context;
    private final DuoClientProvider jobsSupplier;

    public JobSchedulerImpl(Context context, DuoClientProvider jobsSupplier) {
        this.context = context;
        this.jobsSupplier = jobsSupplier;
    }

    /**
     * Builds a non-persisted JobInfo from the spec's ID, network type, backoff, optional period
     * and empty extras, then submits it.
     */
    private void scheduleJob(JobSpec jobSpec) {
        int sdkVersion = SdkVersion.current;
        JobScheduler jobScheduler = (JobScheduler) this.context.getSystemService("jobscheduler");
        JobInfo.Builder builder = new JobInfo.Builder(
                jobSpec.getJobId(),
                new ComponentName(context, GrowthKitJobService.class))
                .setPersisted(false);
        // Network type and backoff policy are 1-based enum values; 0 is invalid.
        int networkType = jobSpec.getNetworkType();
        // Network mapping: type 1 gives index 0 and NETWORK_TYPE_ANY, type 2 gives index 1 and
        // NETWORK_TYPE_UNMETERED, and type 3 or higher gives NETWORK_TYPE_ANY; type 0 hits throw
        // null, which raises NullPointerException before anything is scheduled.
        int networkIndex = networkType - 1;
        if (networkType == 0) {
            throw null;
        }
        JobInfo.Builder networkBuilder = builder.setRequiredNetworkType(
                networkIndex != 0
                        ? (networkIndex != 1 ? JobInfo.NETWORK_TYPE_ANY : JobInfo.NETWORK_TYPE_UNMETERED)
                        : JobInfo.NETWORK_TYPE_ANY);
        long backoffMillis = jobSpec.getBackoffMillis();
        int backoffPolicy = jobSpec.getBackoffPolicy();
        int backoffIndex = backoffPolicy - 1;
        if (backoffPolicy == 0) {
            throw null;
        }
        // Policy 1 (index 0) selects BACKOFF_POLICY_LINEAR; any other nonzero policy selects
        // BACKOFF_POLICY_EXPONENTIAL.
        JobInfo.Builder backoffCriteria = networkBuilder.setBackoffCriteria(
                backoffMillis,
                backoffIndex != 0 ? JobInfo.BACKOFF_POLICY_EXPONENTIAL : JobInfo.BACKOFF_POLICY_LINEAR);
        backoffCriteria.setExtras(new PersistableBundle());

        // Only periodic specs get an interval; one-off jobs are built without setPeriodic.
        if (jobSpec.isPeriodic()) {
            backoffCriteria.setPeriodic(jobSpec.getPeriodMillis());
        }

        JobInfo jobInfo = backoffCriteria.build();
        try {
            // A non-success result code is logged with the job ID, and a thrown exception is
            // caught below, so one bad spec cannot abort the autoScheduleAll loop over the
            // remaining jobs.
            int schedule = jobScheduler.schedule(jobInfo);
            if (schedule != JobScheduler.RESULT_SUCCESS) {
                LOGGER.warning(
                        "Failed to schedule job %s with error %d",
                        Integer.valueOf(jobSpec.getJobId()),
                        Integer.valueOf(schedule));
            }
        } catch (Exception e) {
            GrowthKitLogger logger = LOGGER;
            int jobId = jobSpec.getJobId();
            logger.error(e, "Failed to schedule job %s", Integer.valueOf(jobId));
        }
    }

    @Override
    public void cancel(int jobId) {
        LOGGER.info("cancel: %s", Integer.valueOf(jobId));
        int sdkVersion = SdkVersion.current;
        ((JobScheduler) this.context.getSystemService("jobscheduler")).cancel(jobId);
    }

    @Override
    public void autoScheduleAll() {
        // The supplier yields a map from Integer job IDs to BindingProvider values that resolve to
        // JobSpec.
        Iterator it = ((Map) this.jobsSupplier.get()).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int intValue = ((Integer) entry.getKey()).intValue();
            JobSpec jobSpec = (JobSpec) ((BindingProvider) entry.getValue()).a();
            int jobId = jobSpec.getJobId();
            // The map key must equal the spec's own job ID; for example, key 7 paired with a spec
            // reporting ID 8 fails this check.
            Checks.checkArgument(
                    intValue == jobId, "Job key %s must match Job ID %s!", Integer.valueOf(intValue),
                    Integer.valueOf(jobId));
            // Specs not marked auto-scheduled are skipped here and run only when scheduled
            // explicitly.
            if (jobSpec.isAutoScheduled()) {
                LOGGER.info("auto-schedule: %s", Integer.valueOf(jobId));
                scheduleJob(jobSpec);
            }
        }
    }

    @Override
    public void scheduleNow() {
        GrowthKitLogger logger = LOGGER;
        int i = 1573857705;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(i);
        logger.info("schedule job: %d", objArr);
        // The map must hold an entry under this fixed ID; an absent key yields null from get, and
        // calling through it throws.
        JobSpec jobSpec = (JobSpec) ((BindingProvider) ((Map) this.jobsSupplier.get()).get(Integer.valueOf(i)))
                .a();
        LOGGER.info("schedule: %s", Integer.valueOf(jobSpec.getJobId()));
        scheduleJob(jobSpec);
    }
}
