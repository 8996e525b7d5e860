/*
 * Builds an AudioFormat from the given sample rate and asks the factory for an AudioCapture. It
 * starts the capture, replacing it with fresh ones until one reports state 3, and keeps it in
 * recorder. readAudio pulls bytes from that capture's AudioRecord and hands each chunk to the
 * capture's listeners. isRecording reports whether a capture is held. close stops and releases the
 * capture and empties recorder, after which readAudio returns -1.
 */
package unnamed;

import android.media.AudioFormat;

import java.io.IOException;
import java.util.Optional;
import java.util.Set;

// Reads audio from an AudioCapture created by the given factory.
public final class AudioRecorder2 extends AudioReader {
    /**
     * Holds the started capture between construction and close; empty before a capture starts and
     * after close.
     */
    private Optional recorder;

    public AudioRecorder2(int sampleRate, AudioCaptureFactory audioCaptureFactory) throws IOException, AudioApiException {
        recorder = Optional.empty();
        final AudioFormat audioFormat = (new AudioFormat.Builder())
                .setEncoding(2)
                .setChannelMask(16)
                .setSampleRate(sampleRate)
                .build();
        AudioCapture capture = audioCaptureFactory.createCapture(audioFormat);
        // Up to three attempts to start a capture.
        int attempts = 1;
        try {
            // A start that throws IllegalStateException is ignored here; the state check below
            // decides whether to retry.
            capture.start();
        } catch (IllegalStateException e) {
        }
        // attempts starts at 1 after the first start, so the loop runs at most twice: 1 → 2 → 3
        // stops it. Each retry releases the failed capture before creating the next, so at most
        // one capture is held at a time.
        while ((capture.getState() != 3) && attempts < 3) {
            capture.release();
            capture = audioCaptureFactory.createCapture(audioFormat);
            try {
                capture.start();
            } catch (IllegalStateException e1) {
            }
            ++attempts;
        }
        // If the last capture still is not in state 3 it is released and construction fails with
        // IOException, leaving no capture held.
        if (capture.getState() != 3) {
            capture.release();
            throw new IOException("Could not start recording.");
        }
        recorder = Optional.of(capture);
    }

    @Override
    public final boolean isRecording() {
        return recorder.isPresent();
    }

    @Override
    protected final int readAudio(byte[] bytes, int offset, int length) {
        // Returns -1 once close has emptied recorder.
        if (!recorder.isPresent()) {
            return -1;
        }
        AudioCapture recorder = (AudioCapture) this.recorder.get();
        // bytesRead is passed unchanged to every listener and then returned, so listeners see
        // exactly the count the caller gets.
        int bytesRead = recorder.audioRecord.read(bytes, offset, length);
        // Notify listeners.
        final Set cap1Listeners = recorder.listeners;
        for (AudioCaptureListener listener : (Set<AudioCaptureListener>) cap1Listeners) {
            listener.onData(recorder, bytes, offset, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public final void close() {
        closed = true;
        // Stopping, releasing and emptying happen together under the instance lock, so a second
        // close finds recorder empty and does nothing.
        synchronized (this) {
            if (recorder.isPresent()) {
                AudioCapture recorder = (AudioCapture) this.recorder.get();
                recorder.stop();
                recorder.release();
                this.recorder = Optional.empty();
            }
        }
    }
}
