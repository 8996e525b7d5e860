/*
 * Callable that opens the recognizer's audio input and wraps the reader in an Optional. If opening
 * throws an IOException or AudioApiException, it logs the error and returns an empty Optional.
 * When recording is enabled, it first resets the shared capture buffer and registers the
 * recognizer as the reader's audio sink, so captured bytes start accumulating from zero.
 */
package unnamed;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class AudioStreamOpener implements Callable {
    private final SodaSpeechRecognizer recognizer;

    public AudioStreamOpener(SodaSpeechRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public final Object call() {
        final SodaSpeechRecognizer recognizer2 = this.recognizer;
        try {
            final AudioSource3 audioSource3 = (AudioSource3)recognizer2.config.audioSourceProvider.get();
            final AudioReader audioReader = AudioSource3.openStream(recognizer2.config);
            if (recognizer2.config.enableAudioRecording) {
                // The new 64 KiB buffer, the zeroed length and the sink registration are all set
                // under audioLock, which onAudioData also holds while appending.
                synchronized (recognizer2.audioLock) {
                    recognizer2.audioBuffer = new byte[65536];
                    recognizer2.audioBufferLength = 0;
                    final int recordingMode = recognizer2.config.audioMode;
                    audioReader.registerAudioSink(recognizer2);
                }
            }
            return Optional.of(audioReader);
        }
        catch (IOException | AudioApiException ex) {
            final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atSevere();
            logApi.withCause(ex);
            logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer", "", 240, "SodaSpeechRecognizer.java");
            logApi.q("Error creating audio input stream");
            return Optional.empty();
        }
    }
}
