/*
 * Holds one lazily built metric per counter or distribution, with increment methods that fetch the
 * right metric and bump it with label values. Each Lazy wraps a supplier that creates its metric
 * on the shared StreamzRegistry when get() is called. The constructor also makes sure one activity
 * lifecycle listener is attached to that registry and reused across instances.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

public final class GrowthKitMetrics {
    private final Lazy incrementCount;
    private final Lazy loggingCount;
    private final Lazy growthkitStartedCount;
    private final Lazy jobCount;
    public final Lazy promotionShownCount;
    public final Lazy triggerAppliedCount;
    public final Lazy targetingAppliedCount;
    public final Lazy promotionFilteringStartCount;
    public final Lazy promotionPassedUiSupportFilterCount;
    public final Lazy promotionPassedEventTriggeringFilterCount;
    public final Lazy promotionMetric;
    private final Lazy recordEventCount;
    private final Lazy networkLibraryCount;
    public final Lazy eventProcessingLatency;
    public final Lazy eventQueueTime;
    public final StreamzRegistry streamz;
    public final MetricsListener listener;

    /**
     * Suppliers receive this before streamz is assigned. That works because they read streamz only
     * inside get(), and no constructor step calls get().
     */
    public GrowthKitMetrics(ScheduledExecutorService executor, Clock clock, Application application) {
        this.incrementCount = Suppliers.memoize(new IncrementCounterSupplier(this));
        this.loggingCount = Suppliers.memoize(new LoggingCountSupplier(this));
        this.growthkitStartedCount = Suppliers.memoize(new GrowthkitStartedCountSupplier(this));
        this.jobCount = Suppliers.memoize(new JobCountSupplier(this));
        this.promotionShownCount = Suppliers.memoize(new PromotionShownCountSupplier(this));
        this.triggerAppliedCount = Suppliers.memoize(new TriggerAppliedCountSupplier(this));
        this.targetingAppliedCount = Suppliers.memoize(new TargetingAppliedCountSupplier(this));
        this.promotionFilteringStartCount = Suppliers.memoize(new PromotionFilteringStartCountSupplier(this));
        this.promotionPassedUiSupportFilterCount = Suppliers.memoize(new PromotionPassedUiSupportFilterCountSupplier(this));
        this.promotionPassedEventTriggeringFilterCount = Suppliers.memoize(new PromotionPassedEventTriggeringFilterCountSupplier(this));
        this.promotionMetric = Suppliers.memoize(new PromotionMetricSupplier(this));
        this.recordEventCount = Suppliers.memoize(new RecordEventCounterSupplier(this));
        this.networkLibraryCount = Suppliers.memoize(new NetworkLibraryCountSupplier(this));
        this.eventProcessingLatency = Suppliers.memoize(new EventProcessingLatencySupplier(this));
        this.eventQueueTime = Suppliers.memoize(new EventQueueTimeSupplier(this));
        this.streamz = StreamzRegistry.getInstance();
        MetricsListener lifecycle;
        // The first instance creates the listener, registers it with the application and stores it
        // on the registry. Later instances reuse it and only replace its clock, so the lifecycle
        // callbacks are not registered twice.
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

    /**
     * Bumps the counter built by IncrementCounterSupplier with the package name and the second
     * label value.
     */
    public final void incrementCounter(String packageName, String repeated) {
        ((Counter) this.incrementCount.get()).increment(packageName, repeated);
    }

    /**
     * Bumps the growthkit started counter, labelled by package name and status.
     */
    public final void incrementCounterByPair(String packageName, String status) {
        ((Counter) this.growthkitStartedCount.get()).increment(packageName, status);
    }

    /**
     * Bumps the job counter, labelled by package name, job tag and status.
     */
    public final void incrementCounterByTriple(String packageName, String jobTag, String status) {
        ((Counter) this.jobCount.get()).increment(packageName, jobTag, status);
    }

    public final void recordEvent(String count, String packageName) {
        ((Counter) this.recordEventCount.get()).increment(count, packageName);
    }

    /**
     * Bumps the network library counter, labelled by package name, network library and status.
     */
    public final void recordEventWithTriple(String packageName, String networkLib, String status) {
        ((Counter) this.networkLibraryCount.get()).increment(packageName, networkLib, status);
    }

    /**
     * Bumps the logging counter with which_log fixed to Clearcut, so only the package and status
     * vary.
     */
    public final void logClearcut(String packageName, String status) {
        ((Counter) this.loggingCount.get()).increment(packageName, "Clearcut", status);
    }
}
