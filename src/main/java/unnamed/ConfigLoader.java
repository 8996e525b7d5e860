package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs GrowthKit's scheduled jobs for the job service: it reads the enabling flag, then runs the
 * job registered under the job id, and tells the service when the job is done. Jobs still running
 * are kept by id.
 */
public final class ConfigLoader {
  public static final GrowthKitLogger LOGGER = new GrowthKitLogger();

  public final BindingProvider flagProvider;
  public final BindingProvider jobsProvider;
  public final BindingProvider schedulerProvider;
  public final BindingProvider metricsProvider;
  public final String metricsNamespace;
  public final Map<Integer, ListenableFuture> runningJobs = new ConcurrentHashMap<>();

  public ConfigLoader(
      BindingProvider flagProvider,
      BindingProvider jobsProvider,
      BindingProvider schedulerProvider,
      BindingProvider metricsProvider,
      String metricsNamespace) {
    this.flagProvider = flagProvider;
    this.jobsProvider = jobsProvider;
    this.schedulerProvider = schedulerProvider;
    this.metricsProvider = metricsProvider;
    this.metricsNamespace = metricsNamespace;
  }

  /** Tells the service the job is over; it is not rescheduled. */
  public void finishJob(JobParameters params, JobService service) {
    runningJobs.remove(params.getJobId());
    service.jobFinished(params, false);
  }
}
