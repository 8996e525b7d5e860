/*
 * Function that takes the Optional reader from AudioStreamOpener and copies audio from it into the
 * recognizer's audioChannel for as long as the volatile started flag stays true. Each pass reads
 * one chunk, copies it into a direct buffer and writes it to the channel. The reader is closed
 * after the loop ends or when a Throwable escapes. In that second case a failure while closing is
 * attached as suppressed before rethrowing.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Optional;

public final class AudioStreamPump implements Function {
    private final SodaSpeechRecognizer recognizer;

    public AudioStreamPump(SodaSpeechRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    @Override
    public final Object apply(final Object o) {
        final SodaSpeechRecognizer recognizer2 = this.recognizer;
        final Optional optional = (Optional) o;
        final int sampleRate = recognizer2.config.sampleRate;
        // The chunk size in bytes equals the configured sampleRate; for example, 16000 gives reads
        // of up to 16000 bytes per pass.
        final byte[] buffer = new byte[sampleRate];
        // optional.get() requires the opener to have produced a reader; an empty Optional throws
        // here before any read.
        final AudioReader audioReader = (AudioReader) optional.get();
        try {
            while (recognizer2.started) {
                try {
                    final int read = audioReader.read(buffer, 0, sampleRate);
                    final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(read).put(buffer, 0, read);
                    ((Buffer) byteBuffer).flip();
                    recognizer2.audioChannel.write(byteBuffer);
                }
                catch (IOException ex) {
                    final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atSevere();
                    logApi.withCause(ex);
                    logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer", "", 212, "SodaSpeechRecognizer.java");
                    logApi.q("Unable to read from Audio Stream");
                }
            }
        }
        catch (Throwable t) {
            if (audioReader != null) {
                try {
                    audioReader.close();
                }
                catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(t, closeError);
                }
            }
            throw t;
        }
        if (audioReader != null) {
            audioReader.close();
        }
        return null;
    }
}
