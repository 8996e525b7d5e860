/*
 * Component interface that exposes a message tracker, an event logger and a call locator.
 */
package unnamed;

public interface LocationComponent {
    LogUtil getMessageTracker();

    ContactEventLogger getEventLogger();

    BindingProvider getCallLocator();
}
