/*
 * Interface exposing two accessors, each returning a ContactEventLogger.
 */
package unnamed;

public interface EventLoggerProvider {
  ContactEventLogger getLogger();

  ContactEventLogger getEventLogger();
}
