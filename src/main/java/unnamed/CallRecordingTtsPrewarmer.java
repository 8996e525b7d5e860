package unnamed;

public final class CallRecordingTtsPrewarmer implements Prewarmable {
    public final GatedFeature ttsManager;
    private final ListeningExecutor2 executor;

    public CallRecordingTtsPrewarmer(GatedFeature callRecordingGatedFeature, ListeningExecutor2 listeningExecutor) {
        this.ttsManager = callRecordingGatedFeature;
        this.executor = listeningExecutor;
    }

    @Override
    public final void prewarm() {
        // Submits the work to the given executor so the caller is not blocked; failures are
        // logged, not returned.
        FutureErrors.logOnFailure(Futures2.submit(new TtsPrewarmTask(this),
                this.executor), "Failed to pre-warm TTS for call recording"
        );
    }
}
