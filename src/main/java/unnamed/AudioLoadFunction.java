/*
 * Stores the loaded TTS session on the VoiceAssistSession, then waits for its playback to finish
 * and yields that same session; the follow-up step runs on the session's lifecycle executor.
 */
package unnamed;

final class AudioLoadFunction implements AsyncFunction {
    private final VoiceAssistSession session;

    public AudioLoadFunction(VoiceAssistSession session) {
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        this.session.voiceAssistAudio = (TtsSession)o;
        return FutureTransforms.transform(this.session.voiceAssistAudio.getPlaybackFuture(), new AudioResultExtractor(this.session), this.session.lifecycle);
    }
}
