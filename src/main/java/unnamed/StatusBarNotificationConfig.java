/*
 * Holds the map of producers handed in at construction, plus a shared logger created from a fixed
 * class-name string.
 */
package unnamed;

import java.util.Map;

public final class StatusBarNotificationConfig {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/incall/statusbarnotification/service/StatusBarNotificationController");
  public final Map producers;

  public StatusBarNotificationConfig(Map producers) {
    this.producers = producers;
  }
}
