package unnamed;

/**
 * Component IntentActionItem uses to obtain its event logger.
 */
public interface EventLoggerProvider {
  EventLogger getEventLogger();
}
