package unnamed;

/** The component of the missed call notification's activity. */
public interface CallLogNotificationsComponent {
  void inject();

  CallLogNotificationsPeer createCallLogNotificationsPeer();
}
