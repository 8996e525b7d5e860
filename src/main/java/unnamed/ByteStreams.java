package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Static helpers for byte streams. */
public final class ByteStreams {

  private ByteStreams() {}

  /** Copies all of {@code from} to {@code to}, and returns the number of bytes; closes neither. */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    for (int read; (read = from.read(buffer)) != -1; ) {
      to.write(buffer, 0, read);
      total += read;
    }
    return total;
  }

  /** Reads {@code in} to its end and returns the number of bytes read. */
  public static long drain(InputStream in) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    for (int read; (read = in.read(buffer)) != -1; ) {
      total += read;
    }
    return total;
  }
}
