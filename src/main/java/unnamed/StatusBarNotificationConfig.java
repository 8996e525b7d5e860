package unnamed;

import java.util.Map;

/**
 * Keeps the producers map it is given, uncopied, so later changes by the caller stay visible.
 */
public final class StatusBarNotificationConfig {

  public static final sgt LOGGER =
      sgt.g("com/android/dialer/incall/statusbarnotification/service/StatusBarNotificationController");
  public final Map producers;

  public StatusBarNotificationConfig(Map producers) {
    this.producers = producers;
  }
}
