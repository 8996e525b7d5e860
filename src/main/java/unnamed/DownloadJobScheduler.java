/*
 * Implements Scheduler2 on top of Android's JobScheduler for background download jobs. Each
 * JobConstraints maps to up to three job ids through JobIds.flagsFromOptions, with a second
 * argument of 0, 1 or 2. schedule always registers a persisted periodic job under id 2. Before
 * that it either offers a zero-period request to a static ThrottleCache or registers a delayed
 * one-off job. The cache is shared by all instances and keyed by constraints; cancel and
 * JobScheduleTask remove entries from it. Foreground requests are rejected by schedule and ignored
 * by cancel.
 */
package unnamed;

import java.util.function.Consumer;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class DownloadJobScheduler implements Scheduler2 {
    private final Context context;
    private final int flexMillis;
    private final JobScheduler jobScheduler;
    private final int periodMillis;
    private final Class serviceClass;
    /**
     * A single cache shared by every instance. It is built in the static block with a 5-minute
     * duration and NoOpCallback2.
     */
    public static final ThrottleCache throttle;
    public static final int defaultPeriodMillis;
    public static final int defaultFlexMillis;

    static {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Consumer noopCallback = NoOpCallback2.noopCallback;
        // 5 minutes is 300,000 ms.
        long durationMillis = timeUnit.toMillis(5L);
        // 4 hours is 14,400,000 ms and 1 hour is 3,600,000 ms. Both fit in an int.
        // SchedulerBuilder uses them as the period and flex defaults.
        defaultPeriodMillis = (int) TimeUnit.HOURS.toMillis(4);
        defaultFlexMillis = (int) TimeUnit.HOURS.toMillis(1);
        throttle = new ThrottleCache(durationMillis, noopCallback);
    }

    @Override
    public final void cancel(JobRequest key) {
        // Foreground requests are never registered by this scheduler, so there is nothing to
        // cancel.
        if (key.isRunInForeground()) {
            return;
        }
        // Drops the throttle entry, then cancels all three ids derived from the constraints. That
        // covers the zero-delay job and the delayed job (arguments 0 and 1) and the periodic job
        // (argument 2).
        throttle.remove(key.getConstraints());
        jobScheduler.cancel(JobIds.flagsFromOptions(key.getConstraints(), 0));
        jobScheduler.cancel(JobIds.flagsFromOptions(key.getConstraints(), 1));
        jobScheduler.cancel(JobIds.flagsFromOptions(key.getConstraints(), 2));
    }

    @Override
    public final boolean canRunInBackground(JobRequest key) {
        // The same foreground rule that schedule and cancel apply.
        return !key.isRunInForeground();
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void schedule(JobRequest jobRequest, int period) {
        try {
            if (jobRequest.isRunInForeground()) {
                throw new UnsupportedOperationException("This scheduler does not support running in foreground");
            } else {
                JobConstraints constraints = jobRequest.getConstraints();
                // With period 0, the request goes to the throttle cache. If tryAcquire refuses the
                // ScheduleRequest, the constraints are recorded instead. Any other period is
                // treated as seconds of delay: for example, 30 gives a 30,000 ms minimum latency
                // under id 1.
                if (period == 0) {
                    ThrottleCache throttleCache = throttle;
                    if (!throttleCache.tryAcquire(constraints, new ScheduleRequest(this, constraints))) {
                        Logger5 logger = LogConfig.logger;
                        throttleCache.record(constraints);
                    }
                } else {
                    this.scheduleWithDelay(constraints, period);
                }
                // Runs after either branch, so every background schedule call also registers the
                // periodic job.
                int requiredNetworkType = constraints.requiresUnmeteredNetwork() ? android.app.job.JobInfo.NETWORK_TYPE_UNMETERED : android.app.job.JobInfo.NETWORK_TYPE_ANY;
                boolean requiresCharging = constraints.requiresCharging();
                android.content.ComponentName c = new android.content.ComponentName(context, serviceClass);
                int flags = JobIds.flagsFromOptions(constraints, 2);
                JobInfo.Builder builder = new JobInfo.Builder(flags, c);
                builder.setRequiredNetworkType(requiredNetworkType);
                builder.setRequiresCharging(requiresCharging);
                builder.setPersisted(true);
                // Uses the builder's period and flex, which default to 4 h and 1 h.
                builder.setPeriodic((long)periodMillis, (long)flexMillis);
                JobInfo info = builder.build();
                // JobScheduler.schedule returns RESULT_SUCCESS (1) on success. Any other result
                // becomes a ScheduleException.
                if (jobScheduler.schedule(info) != 1) {
                    throw new ScheduleException();
                }
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, including the UnsupportedOperationException and the
            // checked ScheduleException, even though schedule declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public final void scheduleWithDelay(JobConstraints constraints, int seconds) throws ScheduleException {
        // seconds is widened to long before the multiply, so the milliseconds cannot overflow an
        // int. For example, 90 gives 90,000.
        long delayMillis = (long)seconds * 1000L;
        Logger5 logger = LogConfig.logger;
        JobScheduler jobScheduler = this.jobScheduler;
        // Zero delay uses argument 0 and any other delay uses 1. The two kinds of one-off job are
        // therefore passed to JobIds with different arguments.
        int type = seconds == 0 ? 0 : 1;
        if (jobScheduler.schedule(new JobInfo.Builder(JobIds.flagsFromOptions(constraints, type), new ComponentName(context, serviceClass))
                .setMinimumLatency(delayMillis)
                .setRequiresCharging(constraints.requiresCharging())
                .setRequiredNetworkType(constraints.requiresUnmeteredNetwork() ? JobInfo.NETWORK_TYPE_UNMETERED : JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build()) != 1) {
            throw new ScheduleException();
        } else {
            JobDebug.trace();
            JobRequestBuilder requestBuilder = JobRequest.builder();
            requestBuilder.setConstraints(constraints);
            requestBuilder.setRunInForeground(false);
            requestBuilder.build().toString();
            (new Object[1])[0] = seconds;
            return;
        }
    }

    /**
     * Preconditions3 checks that jobScheduler and context are non-null. The service class, period
     * and flex are copied from the builder as they are.
     */
    public DownloadJobScheduler(SchedulerBuilder builder) {
        JobScheduler jobScheduler1 = builder.jobScheduler;
        Preconditions3.checkNotNull(jobScheduler1);
        jobScheduler = jobScheduler1;
        Context context1 = builder.context;
        Preconditions3.checkNotNull(context1);
        context = context1;
        serviceClass = builder.serviceClass;
        periodMillis = builder.periodMillis;
        flexMillis = builder.flexMillis;
    }

    public static SchedulerBuilder builder() {
        return new SchedulerBuilder();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
