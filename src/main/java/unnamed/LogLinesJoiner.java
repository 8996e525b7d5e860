/*
 * Decodes each log record as UTF-8 and joins the records into one string, the final stage of
 * PersistentLogger2.readLogs.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

final class LogLinesJoiner implements Function<List<byte[]>, String> {
  @Override
  public String apply(List<byte[]> logLinesBytes) {
    StringBuilder sb = new StringBuilder();
    for (byte[] lineBytes : logLinesBytes) {
      String line = new String(lineBytes, StandardCharsets.UTF_8);
      sb.append(line);
      // Every record, including the last, is followed by a newline: records "a" and "b" give
      // "a\nb\n", and an empty list gives "".
      sb.append("\n");
    }
    return sb.toString();
  }

  static final Function<java.util.List<byte[]>, java.lang.String> INSTANCE = new LogLinesJoiner();

  private LogLinesJoiner() {}
}
