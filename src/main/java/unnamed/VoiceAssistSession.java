/*
 * Holds one voice-assist run: the executor, TTS engine and call audio it was built with, the
 * pending speak future, and the loaded audio.
 */
package unnamed;

public final class VoiceAssistSession {
    public final CallAudio callAudio;
    public final ListeningExecutorService lifecycle;
    public ListenableFuture pendingLoad;
    public final TtsEngine ttsEngine;
    public TtsSession voiceAssistAudio;

    public VoiceAssistSession(ListeningExecutorService lifecycle, TtsEngine ttsEngine, CallAudio callAudio) {
        super();
        this.lifecycle = lifecycle;
        this.ttsEngine = ttsEngine;
        this.callAudio = callAudio;
    }

    /**
     * Closes the loaded audio if any was stored; it does nothing before audio has loaded.
     */
    public final void release() {
        if(this.voiceAssistAudio != null) {
            this.voiceAssistAudio.close();
        }
    }
}
