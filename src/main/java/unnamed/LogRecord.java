/*
 * Holds what one log statement writes; each Logger5 statement log call builds one and reads it
 * back for the Android priority and text.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

/** What one log statement holds when it is written: its level, message, cause and metadata. */
public final class LogRecord {
  private final Level level;
  private final String message;
  /**
   * Null when the statement set no cause.
   */
  private final Throwable cause;
  private final Map<LogTag<?>, Object> metadata;

  public LogRecord(
      Level level, String message, Throwable cause, Map<LogTag<?>, Object> metadata) {
    this.level = level;
    this.message = message;
    this.cause = cause;
    // Copied, so later puts into the builder's map can't change this record; insertion order is
    // kept.
    this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
  }

  public Level getLevel() {
    return level;
  }

  public String getMessage() {
    return message;
  }

  public Throwable getCause() {
    return cause;
  }

  public Map<LogTag<?>, Object> getMetadata() {
    return metadata;
  }
}
