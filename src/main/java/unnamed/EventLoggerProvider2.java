package unnamed;

/** Provides the {@link ContactEventLogger}. */
public interface EventLoggerProvider2 {
  /**
   * CallActionViewHolder finds this through ComponentLocator to get its event logger.
   */
  ContactEventLogger getEventLogger();
}
