/*
 * Exposes the IncomingCallIntentHandler that serves the notification button broadcasts.
 */
package unnamed;

public interface RevelioComponent {
   IncomingCallIntentHandler getIntentHandler();
}
