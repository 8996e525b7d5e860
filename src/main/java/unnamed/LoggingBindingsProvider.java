/*
 * Supplies a ContactEventLogger, CarrierCapabilities, Clock and DirectBootChecker through four
 * getters.
 */
package unnamed;

public interface LoggingBindingsProvider {
    ContactEventLogger getLoggingBindings();

    CarrierCapabilities getContactsSource();

    Clock getClock();

    DirectBootChecker getDirectBootChecker();
}
