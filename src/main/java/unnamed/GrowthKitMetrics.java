package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds one supplier per GrowthKit metric plus the shared registry and activity listener.
 */
public final class GrowthKitMetrics {
    private final rxa incrementCount;
    private final rxa loggingCount;
    private final rxa growthkitStartedCount;
    private final rxa jobCount;
    public final rxa promotionShownCount;
    public final rxa triggerAppliedCount;
    public final rxa targetingAppliedCount;
    public final rxa promotionFilteringStartCount;
    public final rxa promotionPassedUiSupportFilterCount;
    public final rxa promotionPassedEventTriggeringFilterCount;
    public final rxa promotionMetric;
    private final rxa recordEventCount;
    private final rxa networkLibraryCount;
    public final rxa eventProcessingLatency;
    public final rxa eventQueueTime;
    public final StreamzRegistry streamz;
    public final MetricsListener listener;

    public GrowthKitMetrics(ScheduledExecutorService executor, MetricsClock clock, Application application) {
        // Each supplier reads streamz only when a() is called. So they can be built before streamz
        // is assigned below, but a() must not run until this constructor has finished.
        this.incrementCount = rxf.a(new IncrementCounterSupplier(this));
        this.loggingCount = rxf.a(new LoggingCountSupplier(this));
        this.growthkitStartedCount = rxf.a(new GrowthkitStartedCountSupplier(this));
        this.jobCount = rxf.a(new JobCountSupplier(this));
        this.promotionShownCount = rxf.a(new PromotionShownCountSupplier(this));
        this.triggerAppliedCount = rxf.a(new TriggerAppliedCountSupplier(this));
        this.targetingAppliedCount = rxf.a(new TargetingAppliedCountSupplier(this));
        this.promotionFilteringStartCount = rxf.a(new PromotionFilteringStartCountSupplier(this));
        this.promotionPassedUiSupportFilterCount = rxf.a(new PromotionPassedUiSupportFilterCountSupplier(this));
        this.promotionPassedEventTriggeringFilterCount = rxf.a(new PromotionPassedEventTriggeringFilterCountSupplier(this));
        this.promotionMetric = rxf.a(new PromotionMetricSupplier(this));
        this.recordEventCount = rxf.a(new RecordEventCounterSupplier(this));
        this.networkLibraryCount = rxf.a(new NetworkLibraryCountSupplier(this));
        this.eventProcessingLatency = rxf.a(new EventProcessingLatencySupplier(this));
        this.eventQueueTime = rxf.a(new EventQueueTimeSupplier(this));
        this.streamz = StreamzRegistry.getInstance();
        MetricsListener lifecycle;
        // The listener lives on the registry singleton. Only the first instance registers
        // lifecycle callbacks, and later instances only swap in their clock. An existing listener
        // must be an ActivityMetricsListener, or the cast throws.
        if (this.streamz.listener == null) {
            lifecycle = new ActivityMetricsListener(clock, executor, this.streamz);
            application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) lifecycle);
            this.streamz.listener = lifecycle;
        } else {
            lifecycle = this.streamz.listener;
            ((ActivityMetricsListener) lifecycle).clock = clock;
        }
        this.listener = lifecycle;
    }

    public final void incrementCounter(String packageName, String repeated) {
        ((Counter) this.incrementCount.a()).increment(packageName, repeated);
    }

    /**
     * Increments the growthkit started counter, not a generic pair counter.
     */
    public final void incrementCounterByPair(String packageName, String status) {
        ((Counter) this.growthkitStartedCount.a()).increment(packageName, status);
    }

    /**
     * Increments the job counter with package, job tag and status.
     */
    public final void incrementCounterByTriple(String packageName, String jobTag, String status) {
        ((Counter) this.jobCount.a()).increment(packageName, jobTag, status);
    }

    public final void recordEvent(String count, String packageName) {
        ((Counter) this.recordEventCount.a()).increment(count, packageName);
    }

    /**
     * Increments the network library counter.
     */
    public final void recordEventWithTriple(String packageName, String networkLib, String status) {
        ((Counter) this.networkLibraryCount.a()).increment(packageName, networkLib, status);
    }

    /**
     * The log name field is always "Clearcut" here.
     */
    public final void logClearcut(String packageName, String status) {
        ((Counter) this.loggingCount.a()).increment(packageName, "Clearcut", status);
    }
}
