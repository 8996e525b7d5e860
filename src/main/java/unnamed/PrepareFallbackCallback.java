/*
 * Fallback used when a matched provider's download fails. It logs the failure and retries the same
 * message with the providers after the failed one.
 */
package unnamed;

import java.util.List;

final class PrepareFallbackCallback
        implements AsyncFunction {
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
    public final ListenableFuture apply(Object error) {
        AudioMessageFileManagerImpl.LOG.atWarning().withCause((Exception) error).X("com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessageFileManagerImpl", "", 229, "AudioMessageFileManagerImpl.java").log("Provider %s failed to prepare message %s, trying with next provider",
                this.failedProvider.getClass().getSimpleName(), this.message);
        // If nextIndex equals the list size, the sublist is empty and prepareWithProviders returns
        // a failed future, which ends the retries.
        return this.manager.prepareWithProviders(this.message, this.providers.subList(this.nextIndex, this.providers.size()));
    }
}
