/*
 * Manages the two periodic spam sync jobs, ids 50 (unmetered network) and 51 (any network),
 * through the system JobScheduler. scheduleJob builds a persisted periodic JobInfo whose interval
 * comes from a flag and is also stored in the extras, and it skips scheduling when an identical
 * job is pending. cancelSpamJobs removes every pending job tied to spam by id or by service class.
 * scheduleAllJobs moves this work off the caller's thread by submitting SpamJobInitializer to the
 * spam executor, with failures logged.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.android.dialer.spam.inapp.SpamJobService;

/** Custom class wrapper for {@link JobScheduler}. */
public final class SpamJobScheduler {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/spam/inapp/SpamJobScheduler");

  /** Asynchronously schedules or cancels all spam jobs. */
  public static void scheduleAllJobs(Context context) {
    ListeningExecutorService executor = ((SpamExecutorProvider) ComponentLocator.get(context,
        SpamExecutorProvider.class)).getSpamExecutor();
    FutureErrors.logOnFailure(FutureTransforms.submit(new SpamJobInitializer(context), executor),
        "Async schedule all jobs failure.");
  }

  /** Returns the job type name. */
  static String getJobTypeName(int jobId) {
    // Any id other than 50 or 51 fails the precondition before the switch.
    Preconditions.checkArgument(
        SpamJobScheduler.isSpamJobType(jobId));
    switch (jobId) {
      case 51:
        return "SPAM_JOB_ANY_NETWORK";
      case 50:
        return "SPAM_JOB_WIFI";
      default:
        throw new IllegalArgumentException("Invalid spam job type.");
    }
  }

  /** Cancels a specific pending job. */
  public static void cancelJob(Context context, int jobId) {
    JobScheduler jobScheduler =
        getJobScheduler(context);
    // A null scheduler service makes cancelling a no-op.
    if (jobScheduler == null) {
      return;
    }
    jobScheduler.cancel(jobId);
  }

  /** Schedules the spam job of the given type unless an identical job is already pending. */
  public static void scheduleJob(Context context, int jobId) {
    long longValue;
    JobScheduler jobScheduler =
        getJobScheduler(context);
    if (jobScheduler == null) {
      return;
    }
    Preconditions.checkArgument(
        SpamJobScheduler.isSpamJobType(jobId));
    Preconditions.checkArgument(
        SpamJobScheduler.isSpamJobType(jobId));
    switch (jobId) {
      default: {
        throw new IllegalArgumentException("Invalid spam job type.");
      }
      case 50: {
        // The interval is read from a flag per job type and passed to setPeriodic, which takes
        // milliseconds.
        longValue = (Long) DialerFlags.SPAM_WIFI_INTERVAL.getValue();
        break;
      }
      case 51: {
        longValue = (Long) DialerFlags.SPAM_ANY_NETWORK_INTERVAL.getValue();
        break;
      }
    }
    JobInfo.Builder builder =
        new JobInfo.Builder(jobId, new ComponentName(context, SpamJobService.class));
    // The interval copied into the extras is what the pending-job comparison below checks.
    JobInfo.Builder builder2 = builder.setPersisted(true).setPeriodic(longValue);
    PersistableBundle extras = new PersistableBundle();
    extras.putLong("spam_jobs_interval", longValue);
    builder2.setExtras(extras);
    JobInfo jobInfo = null;
    switch (jobId) {
      default: {
        throw new IllegalArgumentException("Invalid spam job type.");
      }
      case 50: {
        // Network type 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY.
        jobInfo = builder.setRequiredNetworkType(2).build();
        break;
      }
      case 51: {
        jobInfo = builder.setRequiredNetworkType(1).build();
      }
    }
    // A pending job counts as already scheduled only if its id, service and stored interval all
    // match. For example, if the wifi flag changes from one day to one hour, the intervals differ
    // and the job is scheduled again, which JobScheduler treats as replacing the pending job with
    // that id.
    for (JobInfo jobInfo2 : jobScheduler.getAllPendingJobs()) {
      if (jobInfo.getId() != jobInfo2.getId()
          || !jobInfo.getService().equals(jobInfo2.getService())
          || jobInfo.getExtras().getLong("spam_jobs_interval")
              != jobInfo2.getExtras().getLong("spam_jobs_interval")) {
        continue;
      }
      LogBuilder logger = (LogBuilder) LOGGER.atInfo();
      logger.X("com/android/dialer/spam/inapp/SpamJobScheduler", "scheduleJob", 117, "SpamJobScheduler.java");
      logger.log("job with id %s is already scheduled", SpamJobScheduler.getJobTypeName(jobId));
      return;
    }
    LogBuilder logger2 = (LogBuilder) LOGGER.atInfo();
    logger2.X("com/android/dialer/spam/inapp/SpamJobScheduler", "scheduleJob", 114, "SpamJobScheduler.java");
    logger2.log("scheduling job with id: %s", SpamJobScheduler.getJobTypeName(jobId));
    jobScheduler.schedule(jobInfo);
  }

  /** Cancels all pending jobs that have a spam job id or run {@link SpamJobService}. */
  public static void cancelSpamJobs(Context context) {
    JobScheduler jobScheduler = getJobScheduler(context);
    if (jobScheduler == null) {
      return;
    }
    // A job is cancelled when its id is a spam id or its service is SpamJobService, so
    // spam-service jobs under other ids are removed too.
    for (JobInfo next : jobScheduler.getAllPendingJobs()) {
      if (!SpamJobScheduler.isSpamJobType(next.getId())
          && !next.getService().getClassName().equals(SpamJobService.class.getName())) {
        continue;
      }
      cancelJob(context, next.getId());
    }
  }

  /** Returns true if {@code id} is a spam sync job. */
  public static boolean isSpamJobType(int id) {
    return id == 50
        || id == 51;
  }

  private static JobScheduler getJobScheduler(Context context) {
    return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
  }

}
