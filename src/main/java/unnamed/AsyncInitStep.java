package unnamed;

final class AsyncInitStep
        implements sqb {
    private final AudioMessageFileManagerImpl manager;

    public AsyncInitStep(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final sss a() {
        AudioMessageFileManagerImpl.LOG.d().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl", "asyncInit", 94, "AudioMessageFileManagerImpl.java").q("asyncInit(): starting to initialize AudioMessageFileManagerImpl");
        this.manager.cache = new AudioFileCache(this.manager.context, this.manager.options.generatedVoiceSubDir);
        this.manager.directory = new AudioCacheDirectory(this.manager.context, this.manager.options.generatedVoicePreviewSubDir);
        sss clock = ssm.q(this.manager.clock.initialize(this.manager.executor));
        sss providerInitFuture = clock;
        if (this.manager.options.superpacksEnabled) {
            sqc superpackInit = new AfterInitProvisioning(this.manager);
            providerInitFuture = sps.f(clock, superpackInit, this.manager.executor);
        }

        return sps.g(providerInitFuture, new AsyncInitCompletion(this.manager), this.manager.executor);
    }
}
