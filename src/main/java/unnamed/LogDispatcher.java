package unnamed;

/**
 * Stand-in for the log back end's dispatcher, through which a {@link LogHandler} hands a record and
 * its task on to a writer. This app registers no writer (nothing registers a LogHandlerFactory), so
 * a dispatched record goes no further.
 */
public final class LogDispatcher {
  private LogDispatcher() {}

  public static void dispatch(LogRecord record, LogRecordTask task) {}
}
