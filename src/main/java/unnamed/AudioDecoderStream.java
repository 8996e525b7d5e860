/*
 * Decodes the first track of an in-memory compressed audio file into raw PCM bytes and exposes
 * them as an InputStream. The constructor connects a MediaExtractor reading the byte array to a
 * started MediaCodec decoder, and publishes the track's sample rate and channel count. Each pass
 * of the read loop pushes at most one encoded sample into the codec and then pulls decoded output.
 * A partly consumed output buffer is kept across calls until it is drained. close must be called
 * to release both the extractor and the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class AudioDecoderStream extends InputStream
{
    private final MediaCodec codec;
    private final MediaExtractor extractor;
    public final int channelCount;
    /**
     * Wait of 5 milliseconds (5000 microseconds) used for every dequeue, so the read loop keeps
     * cycling instead of blocking while the codec has nothing ready.
     */
    private static final int TIMEOUT_US;
    /**
     * outputBufferIndex, outputBuffer and pendingBytes describe the decoded buffer currently being
     * handed out; outputBuffer is null when none is held.
     */
    private int outputBufferIndex;
    private ByteBuffer outputBuffer;
    /**
     * Set once the end-of-stream marker has been queued to the codec; no further input is fed
     * after that.
     */
    private boolean inputEos;
    /**
     * Set when a dequeued output buffer carries the end-of-stream flag; finished follows once that
     * buffer has been fully copied and released.
     */
    private boolean outputEos;
    private boolean finished;
    public final int sampleRate;
    private int pendingBytes;

    public AudioDecoderStream(final byte[] array) throws IOException {
        this.extractor = new MediaExtractor();
        try {
        this.extractor.setDataSource(new ByteArrayMediaDataSource(array));
        // Only track 0 is used; its format supplies the mime type that picks the decoder, and the
        // rate and channel count that callers need to build a matching output.
        this.extractor.selectTrack(0);
        final MediaFormat trackFormat = this.extractor.getTrackFormat(0);
        final String string = trackFormat.getString("mime");
        this.sampleRate = trackFormat.getInteger("sample-rate");
        this.channelCount = trackFormat.getInteger("channel-count");
        (this.codec = MediaCodec.createDecoderByType(string)).configure(trackFormat, null, null, 0);
        this.codec.start();
        } catch (IOException | RuntimeException e) {
            this.extractor.release();
            throw e;
        }
    }

    public final void close() {
        if (this.extractor != null) {
            this.extractor.release();
        }
        if (this.codec != null) {
            this.codec.stop();
            this.codec.release();
        }
    }

    public final int read() {
        final byte[] b = new byte[1];
        final int read = this.read(b);
        // Returns the byte as 0 to 255, or the bulk read's result (such as -1 at end) when exactly
        // one byte was not obtained.
        int b2 = b[0] & 0xFF;
        if (read != 1) {
            b2 = read;
        }
        return b2;
    }

    public final int read(final byte[] array) {
        return this.read(array, 0, array.length);
    }

    public final int read(final byte[] array, int offset, final int length) {
        // Once the stream has been drained, every further read returns -1 at once.
        if (this.finished && this.inputEos) {
            return -1;
        }
        // Clamps the request to the space left in the array; for example, a 10-byte array with
        // offset 4 and length 100 gives 6.
        int remaining = Math.min(array.length - offset, length);
        int total = 0;
        while (!this.finished && remaining > 0) {
            if (!this.inputEos) {
                // Feed the next encoded sample to the decoder.
                final int dequeueInputBuffer = this.codec.dequeueInputBuffer((long) AudioDecoderStream.TIMEOUT_US);
                boolean inputEos;
                if (dequeueInputBuffer >= 0) {
                    final ByteBuffer inputBuffer = this.codec.getInputBuffer(dequeueInputBuffer);
                    int sampleData;
                    long n2;
                    // A negative sample size means the extractor has no more samples; an empty
                    // buffer is then queued with flag 4, MediaCodec's end-of-stream flag, and a
                    // time of 0.
                    if ((sampleData = this.extractor.readSampleData(inputBuffer, 0)) < 0) {
                        inputEos = true;
                        sampleData = 0;
                        n2 = 0L;
                    }
                    else {
                        n2 = this.extractor.getSampleTime();
                        inputEos = false;
                    }
                    int n3;
                    if (!inputEos) {
                        n3 = 0;
                    }
                    else {
                        n3 = 4;
                    }
                    this.codec.queueInputBuffer(dequeueInputBuffer, 0, sampleData, n2, n3);
                    if (!inputEos) {
                        this.extractor.advance();
                    }
                }
                else {
                    // No input buffer became free within the timeout, so input is retried on the
                    // next pass.
                    inputEos = false;
                }
                this.inputEos = inputEos;
            }
            // Copy decoded PCM data into the caller's buffer.
            int available = this.pendingBytes;
            // A new output buffer is fetched only when the previous one is fully consumed; a
            // negative index (a timeout or a format or buffer change notice) just restarts the
            // loop, which feeds more input first.
            if (available == 0 && this.outputBuffer == null) {
                final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                this.outputBufferIndex = this.codec.dequeueOutputBuffer(bufferInfo, (long) AudioDecoderStream.TIMEOUT_US);
                if (this.outputBufferIndex < 0) {
                    continue;
                }
                this.outputBuffer = this.codec.getOutputBuffer(this.outputBufferIndex);
                available = bufferInfo.size;
                if ((bufferInfo.flags & 0x4) != 0x0) {
                    this.outputEos = true;
                }
            }
            // Copies what fits and keeps the rest; for example, a 4096-byte output buffer read
            // with 1000 bytes of room copies 1000 and leaves pendingBytes at 3096, and the
            // buffer's own position resumes the copy on the next call.
            final int copied = Math.min(available, remaining);
            if (this.outputBuffer != null) {
                this.outputBuffer.get(array, offset, copied);
                this.pendingBytes = available - copied;
            }
            // A drained buffer goes back to the codec; an empty end-of-stream buffer (size 0) also
            // lands here with nothing copied, and it marks the stream finished.
            if (this.pendingBytes == 0) {
                this.codec.releaseOutputBuffer(this.outputBufferIndex, false);
                this.outputBuffer = null;
                if (this.outputEos) {
                    this.finished = true;
                }
            }
            remaining -= copied;
            offset += copied;
            total += copied;
        }
        // End of stream with nothing copied in this call is reported as -1; otherwise the byte
        // count is returned.
        if (total == 0 && this.finished) {
            return -1;
        }
        return total;
    }

    static {
        TIMEOUT_US = (int)TimeUnit.MILLISECONDS.toMicros(5L);
    }
}
