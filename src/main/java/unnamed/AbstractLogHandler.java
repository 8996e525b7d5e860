package unnamed;

import java.util.logging.Level;

/** Base of a {@link LogHandler} made for one name (its tag prefix). */
public abstract class AbstractLogHandler implements LogHandler {
  /** The name the handler was made for. */
  protected final String tagPrefix;

  protected AbstractLogHandler(String tagPrefix) {
    this.tagPrefix = tagPrefix;
  }

  @Override
  public abstract boolean isLoggable(Level level);

  @Override
  public abstract void log(LogRecord record);
}
