package unnamed;

import android.media.AudioFormat;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A WAV file held in memory: its format (channels, sample rate, PCM encoding) and a read position
 * in its sample data. Throws IllegalArgumentException for data that is not a PCM WAV file.
 */
public final class AudioFileData implements Closeable {
  public final int channelCount;
  public final int sampleRate;
  /** An {@link AudioFormat} ENCODING_PCM_* constant. */
  public final int pcmEncoding;

  private final byte[] bytes;
  private final int dataEnd;
  private int position;
  private boolean closed;

  public AudioFileData(byte[] bytes) {
    this.bytes = bytes;
    ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    if (bytes.length < 12
        || buffer.getInt(0) != 0x46464952 // "RIFF"
        || buffer.getInt(8) != 0x45564157) { // "WAVE"
      throw new IllegalArgumentException("not a WAV file");
    }
    int channels = -1;
    int rate = -1;
    int encoding = -1;
    int dataStart = -1;
    int dataSize = 0;
    int offset = 12;
    while (offset + 8 <= bytes.length) {
      int chunkId = buffer.getInt(offset);
      int chunkSize = buffer.getInt(offset + 4);
      int body = offset + 8;
      if (chunkId == 0x20746d66) { // "fmt "
        if (body + 16 > bytes.length) {
          throw new IllegalArgumentException("unsupported WAV file");
        }
        int format = buffer.getShort(body) & 0xffff;
        channels = buffer.getShort(body + 2) & 0xffff;
        rate = buffer.getInt(body + 4);
        int bitsPerSample = buffer.getShort(body + 14) & 0xffff;
        encoding = encodingOf(format, bitsPerSample);
      } else if (chunkId == 0x61746164) { // "data"
        dataStart = body;
        dataSize = (int) Math.min(chunkSize & 0xffffffffL, bytes.length - body);
        break;
      }
      // Chunks are padded to an even size.
      long next = body + (chunkSize & 0xffffffffL) + (chunkSize & 1);
      if (next > bytes.length) {
        break;
      }
      offset = (int) next;
    }
    if (channels <= 0 || rate <= 0 || encoding < 0 || dataStart < 0) {
      throw new IllegalArgumentException("unsupported WAV file");
    }
    this.channelCount = channels;
    this.sampleRate = rate;
    this.pcmEncoding = encoding;
    this.position = dataStart;
    this.dataEnd = dataStart + dataSize;
  }

  private static int encodingOf(int format, int bitsPerSample) {
    if (format == 1 && bitsPerSample == 8) {
      return AudioFormat.ENCODING_PCM_8BIT;
    }
    if (format == 1 && bitsPerSample == 16) {
      return AudioFormat.ENCODING_PCM_16BIT;
    }
    if (format == 3 && bitsPerSample == 32) {
      return AudioFormat.ENCODING_PCM_FLOAT;
    }
    return -1;
  }

  /** Copies the next samples into the buffer; the count copied, or -1 at the end or once closed. */
  public synchronized int read(byte[] buffer) throws java.io.IOException {
    if (closed || position >= dataEnd) {
      return -1;
    }
    int count = Math.min(buffer.length, dataEnd - position);
    System.arraycopy(bytes, position, buffer, 0, count);
    position += count;
    return count;
  }

  @Override
  public synchronized void close() {
    closed = true;
  }
}
