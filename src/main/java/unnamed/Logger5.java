package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * A logger for one class, made once per class from its path ("com/android/dialer/Foo"). Each level
 * method starts a {@link LogBuilder} statement; its log call writes the formatted text, with the
 * cause, to {@link android.util.Log} under the class's simple name.
 */
public final class Logger5 {
  private final String tag;

  private Logger5(String classPath) {
    this.tag = LogUtil.tagOf(classPath, "", false);
  }

  /** Returns a logger for the class at this path. */
  public static Logger5 forClassName(String classPath) {
    return new Logger5(classPath);
  }

  public LogBuilder atSevere() {
    return at(Level.SEVERE);
  }

  public LogBuilder atWarning() {
    return at(Level.WARNING);
  }

  public LogBuilder atInfo() {
    return at(Level.INFO);
  }

  public LogBuilder atDebug() {
    return at(Level.FINE);
  }

  /** Starts a statement at the given level. */
  public LogBuilder at(Level level) {
    return new Statement(this, level);
  }

  /** One log statement: collects the site, cause and metadata, then writes on log. */
  private static final class Statement implements LogBuilder {
    private final Logger5 logger;
    private final Level level;
    private final Map<LogTag<?>, Object> metadata = new LinkedHashMap<>();
    private Throwable cause;
    private String site;

    Statement(Logger5 logger, Level level) {
      this.logger = logger;
      this.level = level;
    }

    @Override
    public LogBuilder withInjectedLogSite(String classPath, String method, int line, String file) {
      site = classPath.substring(classPath.lastIndexOf('/') + 1) + "." + method + ":" + line;
      return this;
    }

    @Override
    public LogBuilder withCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public LogBuilder with(LogTag<?> key, Object value) {
      metadata.put(key, value);
      return this;
    }

    @Override
    public void log() {
      emit("");
    }

    @Override
    public void log(String message) {
      emit(String.valueOf(message));
    }

    @Override
    public void log(String format, Object... args) {
      emit(format(format, args));
    }

    private void emit(String message) {
      LogRecord record = new LogRecord(level, message, cause, metadata);
      String text = site == null ? record.getMessage() : record.getMessage() + " [" + site + "]";
      switch (LogUtil.toAndroidLevel(record.getLevel())) {
        case Log.ERROR:
          Log.e(logger.tag, text, record.getCause());
          break;
        case Log.WARN:
          Log.w(logger.tag, text, record.getCause());
          break;
        case Log.INFO:
          Log.i(logger.tag, text, record.getCause());
          break;
        case Log.DEBUG:
          Log.d(logger.tag, text, record.getCause());
          break;
        default:
          Log.v(logger.tag, text, record.getCause());
      }
    }

    /** printf-style formatting; a format that does not fit its arguments is shown as is, with them. */
    private static String format(String format, Object[] args) {
      if (args == null || args.length == 0) {
        return String.valueOf(format);
      }
      for (int i = 0; i < args.length; i++) {
        if (args[i] instanceof LazyArg) {
          args[i] = ((LazyArg) args[i]).a();
        }
      }
      try {
        return String.format(Locale.ROOT, format, args);
      } catch (IllegalFormatException e) {
        return format + " " + Arrays.toString(args);
      }
    }
  }
}
