package com.android.dialer.notification.channel;

import unnamed.ChannelUpdateReceiverProvider;
import unnamed.IntentHandler;
import unnamed.ReceiverInjectorBase;

/**
 * The receiver of {@link unnamed.NotificationChannelUpdateReceiver}: a change of the device's
 * language recreates the notification channels, so that their names follow it.
 */
public final class NotificationChannelUpdateReceiver_Receiver extends ReceiverInjectorBase {
  public NotificationChannelUpdateReceiver_Receiver() {
    super(ChannelUpdateReceiverProvider.class);
  }

  @Override
  protected final IntentHandler getHandler(Object component) {
    return ((ChannelUpdateReceiverProvider) component).getNotificationChannelUpdateReceiver();
  }
}
