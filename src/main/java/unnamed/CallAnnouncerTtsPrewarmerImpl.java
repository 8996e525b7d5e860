/*
 * Owns one lazily created text-to-speech engine and keeps it ready for the call announcer.
 * getTtsForLocale runs InitTtsCallable on a sequential executor, which reuses the engine in the
 * tts field or creates one; GetTtsFunction then checks the locale and configures the engine.
 * refresh returns that future for the current locale. reset also synthesizes a dummy utterance
 * through PrewarmTtsFunction, and startSync and stopSync schedule and cancel the periodic
 * background work that calls reset.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CallAnnouncerTtsPrewarmerImpl implements SyncController {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl");
    /**
     * Runs the init timeout and the follow-up transforms, and backs the sequential executor.
     */
    public final ScheduledExecutorService backgroundExecutor;
    public final ContextHolder contextHolder;
    private final BindingProvider initialDelayHours;
    private final BindingProvider intervalHours;
    private final Executor sequentialExecutor;
    /**
     * The shared engine. CreateTtsFunction writes it when the engine is constructed;
     * InitTtsCallable, GetTtsFunction and ReturnTtsFunction read it.
     */
    public Optional tts = Optional.empty();
    public final Context context;
    private final BindingProvider workManagerProvider;
    private final ListeningExecutorService lightweightExecutor;

    public CallAnnouncerTtsPrewarmerImpl(Context context, ListeningScheduledExecutorService backgroundExecutor, ListeningExecutorService lightweightExecutor, BindingProvider initialDelayHours, BindingProvider intervalHours, BindingProvider workManagerProvider, ContextHolder contextHolder) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        // Runs the presence check in InitTtsCallable for one request at a time.
        this.sequentialExecutor = MoreExecutors.newSequentialExecutor(backgroundExecutor);
        this.lightweightExecutor = lightweightExecutor;
        this.contextHolder = contextHolder;
        this.initialDelayHours = initialDelayHours;
        this.intervalHours = intervalHours;
        this.workManagerProvider = workManagerProvider;
    }

    private final ListenableFuture getTtsForLocale(Locale locale) {
        // The init step runs on the sequential executor and the locale step on the lightweight
        // one. A failure in either step fails the returned future.
        return FutureTransforms.submitAsync(new InitTtsCallable(this, locale), this.sequentialExecutor).transform(new GetTtsFunction(this, locale), this.lightweightExecutor);
    }

    @Override
    public final void reset() {
        Locale locale = DialerStrings.getCurrentLocale(this.context);
        LogBuilder logApi = logger.atInfo();
        logApi.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "prewarmTtsForSystemLocale", 97, "CallAnnouncerTtsPrewarmerImpl.java");
        logApi.log("Requesting pre-warm for locale: %s", locale.toLanguageTag());
        // Nothing waits on this chain: failures in engine creation, in the locale check or in
        // synthesis are only logged, and reset returns before any of them runs.
        FutureErrors.logOnFailure(FutureTransforms.transform(getTtsForLocale(locale), new PrewarmTtsFunction(this), this.lightweightExecutor), "Failure while requesting to pre-warm TTS");
    }

    @Override
    public final ListenableFuture startSync() {
        LogBuilder logApi = logger.atInfo();
        logApi.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "schedulePeriodicTtsPrewarmForSystemLocale", 123, "CallAnnouncerTtsPrewarmerImpl.java");
        logApi.q("Scheduling periodic pre-warm");
        WorkScheduler workScheduler = (WorkScheduler) this.workManagerProvider.a();
        TikTokWorkSpecBuilder workSpecBuilder = TikTokWorkSpec.create(PrewarmTextToSpeechWorker.class);
        // For example, bindings yielding 24 and 1 would ask for a first run one hour after
        // enqueueing and then a run every 24 hours.
        workSpecBuilder.setPeriodic(PeriodicWorkSpec.of(TimeUnitPair.of((Long) this.intervalHours.a(), TimeUnit.HOURS)));
        workSpecBuilder.setInitialDelay(TimeUnitPair.of((Long) this.initialDelayHours.a(), TimeUnit.HOURS));
        androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
        constraintsBuilder.requiredNetworkType = 3;
        constraintsBuilder.b = true;
        constraintsBuilder.a = true;
        workSpecBuilder.setConstraints(constraintsBuilder.build());
        // Enqueued as unique work under this name; stopSync cancels by the same string, used as a
        // tag.
        workSpecBuilder.setUnique(UniqueWorkSpec.of("com.android.dialer.texttospeech.PrewarmTextToSpeechWorker", 1));
        return FutureTransforms.transform(workScheduler.enqueue(workSpecBuilder.build()), DiscardUuidFunction.instance, this.backgroundExecutor);
    }

    @Override
    public final ListenableFuture stopSync() {
        LogBuilder logApi = logger.atInfo();
        logApi.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "cancelPeriodicTtsPrewarmForSystemLocale", 132, "CallAnnouncerTtsPrewarmerImpl.java");
        logApi.q("Cancelling periodic pre-warm");
        return FutureTransforms.transform(((WorkScheduler) this.workManagerProvider.a()).cancelByTag("com.android.dialer.texttospeech.PrewarmTextToSpeechWorker"), DiscardVoidFunction.instance, this.backgroundExecutor);
    }

    @Override
    public final ListenableFuture refresh() {
        // CallAnnouncer uses this to get the engine both for speaking and for stopping speech. The
        // locale is read on each call, so GetTtsFunction applies a changed system locale on the
        // next call.
        return getTtsForLocale(DialerStrings.getCurrentLocale(this.context));
    }
}
