/*
 * Holds the shared logger that the speaker button callable writes to.
 */
package unnamed;

public final class BasicActionsLogging {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/incall/statusbarnotification/basicactions/BasicActionsProducerModule$Private");
}
