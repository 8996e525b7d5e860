/*
 * Provides the event logger used by the spam dialog's button listeners.
 */
package unnamed;

public interface SpamEventLoggerEntryPoint {

    ContactEventLogger getLogger();
}
