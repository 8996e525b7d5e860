/*
 * Entry point that hands out the ContactEventLogger, which SpamReportItem reaches through
 * ComponentLocator.getEventLoggerProvider.
 */
package unnamed;

public interface LogEventProvider {
  ContactEventLogger getEventLogger();
}
