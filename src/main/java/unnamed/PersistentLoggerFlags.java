package unnamed;

/** Flags for {@link PersistentLogger} */
public final class PersistentLoggerFlags {
  /** Metadata key that marks a log record to be handed to persistent logging. */
  public static final LogTag enablePersistentLogger = LogTag.of("enable_persistent_logger", Boolean.class);
}
