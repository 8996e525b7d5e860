/*
 * Lets callers fetch the contact event logger from a component.
 */
package unnamed;

public interface EventLoggerEntryPoint {

    ContactEventLogger getLogger();
}
