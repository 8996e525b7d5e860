/*
 * Runnable that tells one recognition listener the incoming audio level changed.
 * SpeechRecognitionListener queues it per listener under the AUDIO_LEVEL tag. The callback takes
 * no arguments, so the stored level is not passed on.
 */
package unnamed;

final class AudioLevelTask implements Runnable {
    private final RecognitionListener2 listener;
    private final float level;

    public AudioLevelTask(final RecognitionListener2 listener, final float level) {
        this.listener = listener;
        this.level = level;
    }

    @Override
    public final void run() {
        final RecognitionListener2 listener = this.listener;
        final int flags = SpeechRecognitionListener.DEFAULT_FLAGS;
        listener.onIncomingAudioLevelUpdate();
    }
}
