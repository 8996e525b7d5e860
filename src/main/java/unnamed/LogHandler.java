package unnamed;

import java.util.logging.Level;

/** A back end that receives written {@link LogRecord}s. */
public interface LogHandler {
  boolean isLoggable(Level level);

  void log(LogRecord record);
}
