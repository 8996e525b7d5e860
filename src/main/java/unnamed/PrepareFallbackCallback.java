package unnamed;

import java.util.List;

final class PrepareFallbackCallback
        implements sqc {
    private final AudioMessageFileManagerImpl manager;
    private final PackSource failedProvider;
    private final AudioMessageKey message;
    private final List providers;
    private final int nextIndex;

    public PrepareFallbackCallback(AudioMessageFileManagerImpl manager, PackSource failedProvider, AudioMessageKey message, List providers, int nextIndex) {
        this.manager = manager;
        this.failedProvider = failedProvider;
        this.message = message;
        this.providers = providers;
        this.nextIndex = nextIndex;
    }


    @Override
    public final sss a(Object error) {
        AudioMessageFileManagerImpl.LOG.c().W((Exception) error).X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl", "", 229, "AudioMessageFileManagerImpl.java").t("Provider %s failed to prepare message %s, trying with next provider",
                this.failedProvider.getClass().getSimpleName(), this.message);
        return this.manager.prepareWithProviders(this.message, this.providers.subList(this.nextIndex, this.providers.size()));
    }
}
