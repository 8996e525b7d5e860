/*
 * Starts three linked caller-id lookups for one call and hands back their futures: a full lookup
 * from the CallResultProvider, a local lookup through the Cp2PhoneLookup client, and a copy of the
 * local lookup capped at 100 ms. Each stage starts a metric timer first and attaches a listener on
 * the shared executor that stops it. CachedPhoneLookupProducer stores the returned LookupFutures
 * in lookupResults so that repeat requests reuse them.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CachedPhoneLookup {
    public static final Logger5 LOGGER =
            Logger5.forClassName(
                    "com/android/dialer/incall/cachedphonelookup/CachedPhoneLookup");
    public final ConcurrentHashMap lookupResults;
    private final Context context;
    private final Call call;
    private final CallResultProvider lookupSource;
    public final Cp2PhoneLookup cp2Client;
    private final ListeningExecutorService executor;
    private final InCallUpdatePropagatorImpl futureMonitor;
    public final MetricEvents metrics;

    public CachedPhoneLookup(
            Context context,
            Call call,
            CallResultProvider callResultProvider,
            Cp2PhoneLookup cp2PhoneLookup,
            ListeningExecutorService listeningExecutorService,
            InCallUpdatePropagatorImpl inCallUpdatePropagatorImpl,
            MetricEvents metricEvents
    ) {
        this.lookupResults = new ConcurrentHashMap();
        this.context = context;
        this.call = call;
        this.lookupSource = callResultProvider;
        this.cp2Client = cp2PhoneLookup;
        this.executor = listeningExecutorService;
        this.futureMonitor = inCallUpdatePropagatorImpl;
        this.metrics = metricEvents;
    }

    public final LookupFutures startLookup() {
        LookupFutures lookupFutures = new LookupFutures();
        // LookupStartListener, PhoneLookupListener and TimeoutListener stop the three timers
        // started here, so each timer start must stay paired with its callback.
        this.metrics.startTimer(MetricEvents.cachedPhoneLookupFull);
        lookupFutures.lookupFuture = this.lookupSource.resolveCall(this.call);
        ListenableFuture future = lookupFutures.lookupFuture;
        LookupStartListener lookupStartListener = new LookupStartListener(this);
        ListeningExecutorService listeningExecutorService = this.executor;
        FutureTransforms.addCallback(future, lookupStartListener, listeningExecutorService);
        this.futureMonitor.propagate(lookupFutures.lookupFuture);
        this.metrics.startTimer(MetricEvents.cachedPhoneLookupLocal);

        // The raw local lookup result is turned into a CallerIdResponse by LookupRequestMapper
        // before the listener and the timeout stage see it.
        lookupFutures.phoneLookupFuture =
                ChainedFuture.from(PhoneLookupHelper.lookupCall(this.cp2Client, this.context, this.call))
                        .transform(new LookupRequestMapper(this), DirectExecutor.INSTANCE);

        ListenableFuture future2 = lookupFutures.phoneLookupFuture;
        PhoneLookupListener phoneLookupListener = new PhoneLookupListener(this);
        ListeningExecutorService listeningExecutorService2 = this.executor;
        FutureTransforms.addCallback(future2, phoneLookupListener, listeningExecutorService2);
        this.futureMonitor.propagate(lookupFutures.phoneLookupFuture);
        this.metrics.startTimer(MetricEvents.cachedPhoneLookupTimeout);

        // The timeout applies to a non-cancellation-propagating view of phoneLookupFuture, so
        // cancellation from the timeout chain does not reach the local lookup, which stays usable
        // by the producer. A TimeoutException after 100 ms is replaced by
        // CallerIdResponse.DEFAULT_INSTANCE, so this future then succeeds instead of failing. The
        // executor must also be a ScheduledExecutorService, or the cast throws ClassCastException.
        lookupFutures.timeoutFuture =
                ChainedFuture.from(Futures.nonCancellationPropagating(lookupFutures.phoneLookupFuture))
                        .withTimeout(100L, TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.executor)
                        .catching(TimeoutException.class, CachedPhoneLookupTimeoutHandler.INSTANCE, this.executor);

        ListenableFuture future3 = lookupFutures.timeoutFuture;
        TimeoutListener timeoutListener = new TimeoutListener(this);
        ListeningExecutorService listeningExecutorService3 = this.executor;
        FutureTransforms.addCallback(future3, timeoutListener, listeningExecutorService3);
        return lookupFutures;
    }
}
