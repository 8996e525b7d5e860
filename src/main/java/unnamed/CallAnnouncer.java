/*
 * Drives spoken announcements of incoming calls through two event hooks. The ringing-started hook
 * resolves an AnnouncementSource from a newly created in-call graph and chains
 * AnnouncementReadyFunction onto it. The ringing-ended hook, and flip-to-silence through
 * FlipToSilenceRunnable, both call cancelAnnouncement. The public cancelled flag is the shared
 * state: the helper functions read it between asynchronous steps and drop work that arrives after
 * cancellation.
 */
package unnamed;

public final class CallAnnouncer implements AnsweringStartedEventProvider, AnsweringEndedEventProvider {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/callannouncer/impl/service/CallAnnouncer");
    private final BindingProvider lookupProvider;
    public final ListeningExecutorService lightweightExecutor;
    public final SyncController prewarmer;
    public final ContactEventLogger eventLogger;
    public final GatedFeature ttsProvider;
    /**
     * Written in this file only by cancelAnnouncement, which sets it to true. The later steps of a
     * pending announcement check it and stop.
     */
    public boolean cancelled = false;

    public CallAnnouncer(ListeningExecutorService lightweightExecutor, SyncController prewarmer, ContactEventLogger eventLogger, BindingProvider lookupProvider, GatedFeature ttsProvider) {
        this.lightweightExecutor = lightweightExecutor;
        this.prewarmer = prewarmer;
        this.eventLogger = eventLogger;
        this.lookupProvider = lookupProvider;
        this.ttsProvider = ttsProvider;
    }

    @Override
    public final ListenableFuture getFuture2() {
        LogBuilder logApi = logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "onCallRingingStarted", 65, "CallAnnouncer.java");
        logBuilder.q("call ringing started");
        return FutureTransforms.transformAsync(((AnnouncementSource) ComponentLocator.get(((InCallGraphFactory) this.lookupProvider.a()).createGraph(), AnnouncementSource.class)).getAnnouncement(), new AnnouncementReadyFunction(this), this.lightweightExecutor);
    }

    @Override
    public final ListenableFuture getFuture() {
        LogBuilder logApi = logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncer", "onCallRingingEnded", 86, "CallAnnouncer.java");
        logBuilder.q("call ringing ended");
        return cancelAnnouncement();
    }

    public final ListenableFuture cancelAnnouncement() {
        // The flag is set before any asynchronous work, so steps already queued see it at once.
        // The engine is then fetched through refresh and stopped by CancelAnnouncementFunction.
        this.cancelled = true;
        return FutureTransforms.transform(this.prewarmer.refresh(), new CancelAnnouncementFunction(this), this.lightweightExecutor);
    }
}
