/*
 * Final step of the manager's asynchronous initialization, run after the clock's initialization
 * and, when enabled, the superpack provider's initialization. It builds the voice registry from
 * the clock's voices and fixes the ordered provider list that lookups and preparation walk
 * through. It returns null as the chain's result.
 */
package unnamed;

final class AsyncInitCompletion
        implements Function {
    private final AudioMessageFileManagerImpl manager;

    public AsyncInitCompletion(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final Object apply(Object ignored) {
        this.manager.voiceRegistry = new PackRegistry2(this.manager.options, this.manager.clock.getVoices());
        MigratingLocalCacheAudioFileProvider fileProvider = new MigratingLocalCacheAudioFileProvider(this.manager.directory, this.manager.cache);
        TtsAudioFileProvider ttsProvider = new TtsAudioFileProvider(this.manager.executor, this.manager.clock, this.manager.cache);
        // Order sets priority: findLocalFile and prepareWithProviders try providers front to back,
        // so the cache-backed file provider comes first, the superpack provider second only when
        // superpacksEnabled, and TTS synthesis last.
        this.manager.providers = this.manager.options.superpacksEnabled ? ImmutableList.of(fileProvider, this.manager.superpackProvider, ttsProvider) : ImmutableList.of(fileProvider, ttsProvider);
        AudioMessageFileManagerImpl.LOG.atInfo().X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl", "", 126, "AudioMessageFileManagerImpl.java").q("asyncInit(): done initializing AudioMessageFileManagerImpl");
        return null;
    }
}
