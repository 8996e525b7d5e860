/*
 * First asynchronous step of the manager's initialization. It creates the cache and preview
 * directory objects, starts the clock's initialization, optionally chains the superpack provider's
 * initialization, and then chains AsyncInitCompletion. The returned future completes when the
 * provider list is ready.
 */
package unnamed;

final class AsyncInitStep
        implements AsyncCallable {
    private final AudioMessageFileManagerImpl manager;

    public AsyncInitStep(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final ListenableFuture call() {
        AudioMessageFileManagerImpl.LOG.atInfo().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl", "asyncInit", 94, "AudioMessageFileManagerImpl.java").q("asyncInit(): starting to initialize AudioMessageFileManagerImpl");
        // The cache and directory must exist before AsyncInitCompletion, which passes both to the
        // file and TTS providers it constructs.
        this.manager.cache = new AudioFileCache(this.manager.context, this.manager.options.generatedVoiceSubDir);
        this.manager.directory = new AudioCacheDirectory(this.manager.context, this.manager.options.generatedVoicePreviewSubDir);
        ListenableFuture clock = ChainedFuture.from(this.manager.clock.initialize(this.manager.executor));
        ListenableFuture providerInitFuture = clock;
        // With superpacks disabled, completion is chained straight onto the clock future, and
        // AfterInitProvisioning never runs.
        if (this.manager.options.superpacksEnabled) {
            AsyncFunction superpackInit = new AfterInitProvisioning(this.manager);
            providerInitFuture = FutureChains.transformAsync(clock, superpackInit, this.manager.executor);
        }

        return FutureChains.transform(providerInitFuture, new AsyncInitCompletion(this.manager), this.manager.executor);
    }
}
