package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A WAV file of uncompressed PCM samples: its format fields and sample bytes. Readers fill the
 * fields chunk by chunk with {@link #readFourCc}, {@link #readInt}, {@link #readShort} and
 * {@link #readData}, which read in {@link #byteOrder} ("RIFF" files are little-endian, "RIFX" ones
 * big-endian). {@link #write} always writes a little-endian "RIFF" file with one "fmt " and one
 * "data" chunk.
 */
public final class WavFile {
  /** The format code of linear PCM. */
  private static final int FORMAT_PCM = 1;

  public ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
  public int audioFormat = FORMAT_PCM;
  public int channels;
  public int sampleRate;
  public int bitsPerSample;
  /** The sample bytes, frame after frame, in {@link #byteOrder} until converted. */
  public byte[] data = new byte[0];

  public void setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
  }

  /** Linear PCM with 16-bit samples. */
  public void setPcmFormat() {
    this.audioFormat = FORMAT_PCM;
    this.bitsPerSample = 16;
  }

  public void setMono() {
    this.channels = 1;
  }

  /** Takes the first {@code length} bytes of {@code pcmData}, little-endian samples. */
  public void setPcmData(byte[] pcmData, int length) {
    this.data = new byte[length];
    System.arraycopy(pcmData, 0, this.data, 0, length);
  }

  /** Reads a four-character chunk or form id, such as "RIFF" or "data". */
  public static String readFourCc(InputStream in) throws IOException {
    return new String(readData(in, 4), StandardCharsets.US_ASCII);
  }

  /** Reads exactly {@code size} bytes. */
  public static byte[] readData(InputStream in, int size) throws IOException {
    if (size < 0) {
      throw new IOException("Negative chunk size in WAV file.");
    }
    byte[] bytes = new byte[size];
    int read = 0;
    while (read < size) {
      int count = in.read(bytes, read, size - read);
      if (count < 0) {
        throw new EOFException("WAV file ended early.");
      }
      read += count;
    }
    return bytes;
  }

  /** Reads a 32-bit value in {@link #byteOrder}. */
  public int readInt(InputStream in) throws IOException {
    return ByteBuffer.wrap(readData(in, 4)).order(byteOrder).getInt();
  }

  /** Reads a signed 16-bit value in {@link #byteOrder}; 0xFFFE reads as -2. */
  public int readShort(InputStream in) throws IOException {
    return ByteBuffer.wrap(readData(in, 2)).order(byteOrder).getShort();
  }

  /** Writes the file: a little-endian header of 44 bytes, then the sample bytes. */
  public void write(OutputStream out) throws IOException {
    int blockAlign = channels * (bitsPerSample / 8);
    ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
    header.put("RIFF".getBytes(StandardCharsets.US_ASCII));
    header.putInt(36 + data.length);
    header.put("WAVE".getBytes(StandardCharsets.US_ASCII));
    header.put("fmt ".getBytes(StandardCharsets.US_ASCII));
    header.putInt(16);
    header.putShort((short) audioFormat);
    header.putShort((short) channels);
    header.putInt(sampleRate);
    header.putInt(sampleRate * blockAlign);
    header.putShort((short) blockAlign);
    header.putShort((short) bitsPerSample);
    header.put("data".getBytes(StandardCharsets.US_ASCII));
    header.putInt(data.length);
    out.write(header.array());
    out.write(data);
  }
}
