package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.logging.Level;

/**
 * A {@link LogHandler} that dispatches log records for persistence. A record is only dispatched if
 * its metadata has {@link PersistentLoggerFlags#enablePersistentLogger} set to true.
 */
public final class PersistentLogger extends AbstractLogHandler {
  /**
   * One formatter per thread, shared by all handler instances.
   */
  public static final ThreadLocal<SimpleDateFormat> dateFormat = new DateFormatThreadLocal();

  public final PersistentLogger2 config;
  private final String tag;

  public PersistentLogger(PersistentLogger2 config, String tagPrefix) {
    super(tagPrefix);
    this.config = config;
    this.tag = LogUtil.tagOf("", tagPrefix, true);
  }

  @Override
  public final boolean isLoggable(Level level) {
    // Loggability follows the Android log level for this tag, not the metadata flag.
    return Log.isLoggable(tag, LogUtil.toAndroidLevel(level));
  }

  @Override
  public final void log(LogRecord record) {
    Boolean forceEnabled =
        (Boolean) record.getMetadata().get(PersistentLoggerFlags.enablePersistentLogger);
    // A missing flag counts as off; only an explicit true reaches the dispatcher.
    if (forceEnabled == null || !forceEnabled) {
      return;
    }

    LogDispatcher.dispatch(record, new PersistentLogRecord(this, record));
  }
}
