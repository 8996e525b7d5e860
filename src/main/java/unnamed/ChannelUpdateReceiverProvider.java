package unnamed;

/** Provides the {@link NotificationChannelUpdateReceiver}. */
public interface ChannelUpdateReceiverProvider {

  /**
   * Returns the receiver that recreates notification channels when an intent arrives.
   */
  NotificationChannelUpdateReceiver getNotificationChannelUpdateReceiver();
}
