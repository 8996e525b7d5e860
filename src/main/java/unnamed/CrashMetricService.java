/*
 * Samples startup crash-metric reporting once at construction, then sends a crash event record
 * through a scheduler when lifecycle calls arrive, and can wrap the process-wide default uncaught
 * exception handler. startListening and flushPending each schedule a report on the supplied
 * executor through StartupReportTask, passing a phase and a counter they bump first.
 * reportStartupPhase then turns that phase into a CrashEventMetric inside a MetricRecord.
 * installUncaughtHandler swaps in a CrashUncaughtExceptionHandler at most once, and stopListening
 * detaches the lifecycle listener and restores the wrapped handler.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Records crash metrics and wraps the default uncaught exception handler. */
final class CrashMetricService extends MetricService
    implements NetworkOptions, ServiceLifecycle {
  public static final Logger5 TAG = Logger5.forClassName(
      "com/google/android/libraries/performance/primes/metrics/crash/CrashMetricServiceImpl");
  private final Executor executor;
  public final Application application;
  public final TaskScheduler metricSender;
  /**
   * Guards the one-time wrapping of the default handler. It is never reset, so after stopListening
   * a later installUncaughtHandler call does not wrap again.
   */
  private final AtomicBoolean handlerInstalled = new AtomicBoolean();

  /**
   * Set by startListening and cleared by stopListening, which only removes it from the tracker
   * when it is non-null.
   */
  volatile CrashLifecycleListener listener;

  volatile NetworkUrlSanitizer crashStore;

  private final boolean enabled;
  private final int sampleInterval;
  private final AppLifecycleTracker activityLifecycle;

  public final AtomicInteger pauseCounter = new AtomicInteger();
  public final AtomicInteger resumeCounter = new AtomicInteger();
  public final AtomicInteger flushCounter = new AtomicInteger();

  public CrashMetricService(
      TaskSchedulerFactory schedulerFactory,
      Application application,
      Executor executor,
      BindingProvider config,
      Maybe crashStoreFeature,
      AppLifecycleTracker activityLifecycle) {
    CrashConfig configFlags = ((CrashConfigProvider) config).get();
    this.metricSender = schedulerFactory.create(
        DirectExecutor.INSTANCE,
        config,
        null);
    this.application = application;
    this.executor = executor;
    float sampledPercentage = configFlags.startupSamplePercentage;
    // Rejects zero, negative and over-100 percentages before the value is used as a divisor below.
    Checks.checkArgument(sampledPercentage > 0 && sampledPercentage <= 100,
        "StartupSamplePercentage should be a floating number > 0 and <= 100.");
    this.activityLifecycle = activityLifecycle;

    // The default config's percentage acts as the full scale. If it is 100 and 25 is configured,
    // this instance reports with probability 0.25 and sampleInterval is 4. A configured 30 gives
    // an interval of 3, since the cast truncates 3.33.
    float totalPercentage = CrashConfig.newBuilder().build().startupSamplePercentage;
    this.enabled = Sampler.forRatio(sampledPercentage / totalPercentage).isSampled();
    this.sampleInterval = (int) (totalPercentage / sampledPercentage);

    // Run the optional initializer if one was provided.
    if (crashStoreFeature.isPresent()) {
      ((Initializer) ((BindingProvider) crashStoreFeature.get()).a()).onReady();
    }
  }

  private ListenableFuture scheduleStartupTask(
      final int phase, final AtomicInteger counter) {
    // Unsampled instances return an already finished future without touching the counter.
    if (!enabled) {
      return ImmediateFuture.NULL;
    }
    // The counter is bumped before the task is submitted, and the same counter is handed to the
    // task.
    counter.getAndIncrement();
    ListenableFuture future = Futures.submitAsync(new StartupReportTask(this, counter, phase),
        executor);
    return future;
  }

  @Override
  public final void installUncaughtHandler() {
    // compareAndSet lets only the first caller wrap, so repeated calls do not nest wrappers around
    // each other.
    if (handlerInstalled.compareAndSet(false, true)) {
      Thread.setDefaultUncaughtExceptionHandler(
          wrapUncaughtHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }
  }

  @Override
  public final void startListening() {
    // Reports phase 4, which reportStartupPhase records as event type 3, before the lifecycle
    // listener is registered.
    FutureErrors.logOnFailure(scheduleStartupTask(4, resumeCounter));
    listener = new CrashLifecycleListener(this);
    activityLifecycle.addListener(listener);
  }

  @Override
  public final Thread.UncaughtExceptionHandler wrapUncaughtHandler(
      Thread.UncaughtExceptionHandler primesUncaughtExceptionHandler) {
    return new CrashUncaughtExceptionHandler(this,
        primesUncaughtExceptionHandler);
  }

  @Override
  public final void stopListening() {
    if (listener != null) {
      activityLifecycle.removeListener(listener);
      listener = null;
    }
    // Restores the delegate only while a CrashUncaughtExceptionHandler is still the default. If
    // other code has since replaced it, that handler is left in place.
    if (handlerInstalled.get()
        && Thread.getDefaultUncaughtExceptionHandler() instanceof CrashUncaughtExceptionHandler) {
      Thread.setDefaultUncaughtExceptionHandler(
          ((CrashUncaughtExceptionHandler) Thread.getDefaultUncaughtExceptionHandler())
              .delegate);
    }
  }

  @Override
  public final void flushPending() {
    // Phase 3 becomes event type 2 in reportStartupPhase.
    FutureErrors.logOnFailure(scheduleStartupTask(3, pauseCounter));
  }

  /** Builds the crash metric for the given event and sends it. */
  final ListenableFuture reportStartupPhase(int startupPhase) {
    TaskScheduler metricSender = this.metricSender;
    TaskBuilder builder = TaskBuilderFactory.newBuilder();
    MessageBuilder recordBuilder = MetricRecord.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder crashMetricBuilder = CrashEventMetric.DEFAULT_INSTANCE.newBuilder();
    int sampleInterval = this.sampleInterval;
    // A builder whose instance was already built is copied before mutation, so the previously
    // built message is not changed.
    if (crashMetricBuilder.isBuilt) {
      crashMetricBuilder.copyOnWrite();
      crashMetricBuilder.isBuilt = false;
    }
    CrashEventMetric crashMetric = (CrashEventMetric) crashMetricBuilder.instance;
    // Bit 2 is set here and bit 1 at the later assignment, so both bits are set by the time the
    // metric is built. The event type stored is the phase minus one.
    int presenceBits = crashMetric.presenceBits |= 2;
    crashMetric.samplingInterval = sampleInterval;
    crashMetric.eventType = startupPhase - 1;
    crashMetric.presenceBits = presenceBits | 1;
    if (recordBuilder.isBuilt) {
      recordBuilder.copyOnWrite();
      recordBuilder.isBuilt = false;
    }
    MetricRecord record = (MetricRecord) recordBuilder.instance;
    CrashEventMetric builtCrashMetric = (CrashEventMetric) crashMetricBuilder.build();
    record.crashEvent = builtCrashMetric;
    // Bit 0x80 is set together with the crashEvent assignment, so the record reports that field as
    // present.
    record.presenceBits |= 0x80;
    builder.setRequest((MetricRecord) recordBuilder.build());
    // The returned future comes from the scheduler that the constructor created with a direct
    // executor.
    return metricSender.schedule(builder.build());
  }
}
