/*
 * Holds one shared Logger5 key built from a fixed class-name string.
 */
package unnamed;

public final class StatusBarNotificationModuleConstants {
  public static final Logger5 moduleKey = Logger5.forClassName("com/android/dialer/incall/statusbarnotification/service/StatusBarNotificationProducerModule$Private");
}
