package unnamed;

/** A {@link LogRecordTask} that pairs a {@link PersistentLogger} with the record to persist. */
public final class PersistentLogRecord implements LogRecordTask {
  public final PersistentLogger logger;
  public final LogRecord record;

  /**
   * Carries the handler and its record together into LogDispatcher.dispatch.
   */
  public PersistentLogRecord(PersistentLogger logger, LogRecord record) {
    this.logger = logger;
    this.record = record;
  }
}
