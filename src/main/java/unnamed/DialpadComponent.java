/*
 * Accessors for an impression logger, contacts repository, future holder, call button properties
 * loader, dial code provider and account handle provider.
 */
package unnamed;

public interface DialpadComponent {

    ContactEventLogger getImpressionLogger();

    ContactsRepository getContactsRepository();

    FutureHolder getFutureHolder();

    CallButtonPropertiesLoader getDialerConfig();

    DialCodeProvider getDialCodeProvider();

    AccountHandleProvider getAccountHandleProvider();

}
