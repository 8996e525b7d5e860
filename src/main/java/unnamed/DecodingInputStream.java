package unnamed;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * An InputStream that decodes an encoded audio file into raw PCM data. Use {@link #sampleRate},
 * {@link #channelCount} and {@link #pcmEncoding} to determine the format.
 */
public final class DecodingInputStream extends InputStream {

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/decoder/DecodingInputStream");
  /**
   * Each dequeue waits at most 5 ms, so one read attempt never blocks long on the codec.
   */
  private static final long DEQUEUE_TIMEOUT_US = TimeUnit.MILLISECONDS.toMicros(5);

  private final MediaExtractor extractor = new MediaExtractor();
  private final MediaCodec codec;
  private int outputBufferIndex;
  private ByteBuffer outputBuffer;
  private int remainingOutputSize;
  private boolean inputDone;
  private boolean outputDone;
  private boolean endOfStreamReceived;

  public final int channelCount;
  public final int pcmEncoding;
  public final int sampleRate;

  /**
   * Create a new DecodingInputStream that will convert the input encoded audio bytes into PCM data.
   * Use {@link #sampleRate}, {@link #channelCount} and {@link #pcmEncoding} to determine the format.
   *
   * @param inputData {@code byte[]} of encoded audio that can be parsed by {@link
   *     android.media.MediaCodec}
   */
  public DecodingInputStream(byte[] inputData) throws IOException {
    MediaCodec createdCodec = null;
    try {
      extractor.setDataSource(new ByteArrayDataSource(inputData));
      // Only the first track is decoded. The format below comes from that same track.
      extractor.selectTrack(0);
      MediaFormat mediaFormat = extractor.getTrackFormat(0);
      LogBuilder logCall = LOGGER.atDebug();
      logCall.withLogSite(
          "com/android/dialer/audio/decoder/DecodingInputStream",
          "<init>",
          59,
          "DecodingInputStream.java");
      logCall.log("mediaFormat: %s", mediaFormat);

      String mediaMimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
      sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
      channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

      // Decoders emit 16-bit PCM unless the format states another encoding.
      if (mediaFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
        pcmEncoding = mediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
      } else {
        pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
      }

      createdCodec = MediaCodec.createDecoderByType(mediaMimeType);
      // The codec must be configured before start(). After that it accepts input and output
      // buffers.
      createdCodec.configure(mediaFormat, null, null, 0);
      createdCodec.start();
    } catch (IOException | RuntimeException e) {
      if (createdCodec != null) {
        createdCodec.release();
      }
      extractor.release();
      throw e;
    }
    codec = createdCodec;
  }

  @Override
  public void close() {
    // Releases the extractor and codec. The stream cannot be read afterwards.
    extractor.release();
    codec.stop();
    codec.release();
  }

  @Override
  public int read() {
    byte[] readArray = new byte[1];
    int amountRead = read(readArray);
    // Anything other than one byte read means end of stream.
    if (amountRead != 1) {
      return -1;
    }
    // Masking maps the signed byte to 0..255, so -1 stays free for end of stream. For example,
    // byte -1 returns 255.
    return readArray[0] & 0xFF;
  }

  @Override
  public int read(byte[] buffer) {
    return read(buffer, 0, buffer.length);
  }

  /**
   * Reads at most {@code length} bytes from this stream and stores them in byte array {@code buffer}
   * starting at {@code offset}.
   *
   * @return the number of bytes actually read or -1 if the end of the stream has been reached.
   */
  @Override
  public int read(byte[] buffer, int offset, int length) {
    // Both flags are needed. Input can finish while decoded output is still waiting in the codec.
    if (outputDone && inputDone) {
      return -1;
    }

    // Limits the request to the space left in the array. For example, length 10, offset 4 and
    // request 8 give 6.
    int remainingLength = Math.min(buffer.length - offset, length);
    // read as many bytes from the possible multiple buffers as requested
    int amountRead = 0;
    // Loops until the request is filled or the end-of-stream output buffer has been released.
    while (!outputDone && remainingLength > 0) {
      if (!inputDone) {
        // Feed more data to the decoder.
        int inputBufferIndex = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
        if (inputBufferIndex >= 0) {
          ByteBuffer byteBuffer = codec.getInputBuffer(inputBufferIndex);
          int sampleSize = extractor.readSampleData(byteBuffer, 0);
          long presentationTimeUs;
          // A negative size means the extractor has no more samples. An empty buffer flagged end
          // of stream is queued instead.
          if (sampleSize < 0) {
            presentationTimeUs = 0;
            sampleSize = 0;
            inputDone = true;
          } else {
            presentationTimeUs = extractor.getSampleTime();
            inputDone = false;
          }
          codec.queueInputBuffer(
              inputBufferIndex,
              0,
              sampleSize,
              presentationTimeUs,
              inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);

          // Advances only after a real sample. After end of stream, no sample is left to skip.
          if (!inputDone) {
            extractor.advance();
          }
        }
      }

      int bufferRemaining = remainingOutputSize;
      // if an output buffer is not available, get one
      if (remainingOutputSize == 0 && outputBuffer == null) {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, DEQUEUE_TIMEOUT_US);
        // Negative values are MediaCodec status codes, such as try-again-later or a format change.
        // They carry no data to copy.
        if (outputBufferIndex < 0) {
          // a codec buffer is not available yet, try again
          continue;
        }
        outputBuffer = codec.getOutputBuffer(outputBufferIndex);
        // Only bufferInfo.size bytes of this buffer hold decoded PCM.
        bufferRemaining = bufferInfo.size;
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
          endOfStreamReceived = true;
        }
      }

      int currentRead = Math.min(bufferRemaining, remainingLength);
      if (outputBuffer != null) {
        // read data from current codec buffer and advance its position
        outputBuffer.get(buffer, offset, currentRead);
        remainingOutputSize = bufferRemaining - currentRead;
      }
      // The buffer is returned to the codec only after it has been drained completely. A partly
      // read buffer is kept for the next call.
      if (remainingOutputSize == 0) {
        codec.releaseOutputBuffer(outputBufferIndex, false /* render */);
        outputBuffer = null;

        // Output is done only after the buffer flagged end of stream has been fully copied.
        if (endOfStreamReceived) {
          outputDone = true;
        }
      }

      // if we read enough data for the caller, stop looping
      remainingLength -= currentRead;
      offset += currentRead;
      amountRead += currentRead;
    }
    return amountRead;
  }
}
