package unnamed;

/**
 * Each accessor returns one shared dependency typed by its interface.
 */
public interface LoggingBindingsProvider {
    ContactEventLogger getLoggingBindings();

    CarrierCapabilities getContactsSource();

    MillisClock getClock();

    DirectBootChecker getSettings();
}
