/*
 * Implements prewarm() by submitting a TtsPrewarmTask to the executor and returning at once. The
 * task reads the public ttsManager field, and any failure is only logged.
 */
package unnamed;

public final class CallRecordingTtsPrewarmer implements Prewarmable {
    public final GatedFeature<RecordingEntry> ttsManager;
    private final ListeningExecutorService executor;

    public CallRecordingTtsPrewarmer(GatedFeature callRecordingGatedFeature, ListeningExecutorService listeningExecutor) {
        this.ttsManager = callRecordingGatedFeature;
        this.executor = listeningExecutor;
    }

    @Override
    public final void prewarm() {
        FutureErrors.logOnFailure(FutureTransforms.submit(new TtsPrewarmTask(this),
                this.executor), "Failed to pre-warm TTS for call recording"
        );
    }
}
