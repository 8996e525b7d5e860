package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Static helpers for streams. */
public final class IoUtil {

  private IoUtil() {}

  /** Closes {@code closeable} if it is not null, ignoring an IOException. */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // Nothing is left to do with a stream that cannot close.
      }
    }
  }
}
